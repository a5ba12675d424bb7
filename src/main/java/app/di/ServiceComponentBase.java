package app.di;

import components.GeneratedPart;

import fragments.FragmentContextAccess;

import managers.ComponentBuilders;

/**
 * Base joining application injection and builder access.
 */
public abstract class ServiceComponentBase implements ApplicationInjector, FragmentContextAccess, ComponentBuilders.BuilderAccess, GeneratedPart {
}
