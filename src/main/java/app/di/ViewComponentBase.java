package app.di;

import components.GeneratedPart;

import viewmodel.ViewComponents;

/**
 * Base for view-level entry points.
 */
public abstract class ViewComponentBase implements ViewComponents.ViewEntryPoint, GeneratedPart {
}
