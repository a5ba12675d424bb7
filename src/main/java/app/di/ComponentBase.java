package app.di;

import app.activity.ActivityInjectorComponent;
import app.activity.SuccessCallbackComponent;
import app.activity.WidgetConfigComponent;

import components.GeneratedPart;

import app.viewmodel.ViewModelFactories;
import viewmodel.ViewModelKeysSource;

/**
 * Activity component base that joins the entry-point interfaces in one type.
 */
public abstract class ComponentBase implements ActivityInjectorComponent, SuccessCallbackComponent, WidgetConfigComponent, ViewModelFactories.EntryPoint, ViewModelKeysSource, GeneratedPart {
}
