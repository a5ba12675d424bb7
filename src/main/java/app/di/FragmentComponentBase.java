package app.di;

import components.GeneratedPart;

import managers.ComponentBuilders;
import managers.RetainedComponents;

import retained.RetainedLifecycleAccess;

/**
 * Base for retained components, joining the lifecycle and holder interfaces.
 */
public abstract class FragmentComponentBase implements RetainedLifecycleAccess, RetainedComponents.LifecycleAccess, ComponentBuilders.HolderFactory, GeneratedPart {
}
