/*
 * Abstract base for the activity component. It gathers the Hilt activity interfaces, the
 * activity-specific component interfaces and the view-model factory entry points into the one type
 * that ActivityComponentBuilder extends.
 */
package app.di;

import app.activity.MainActivityComponent;
import app.activity.SuccessCallbackComponent;
import app.activity.WidgetConfigComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements ActivityComponent, MainActivityComponent, SuccessCallbackComponent, WidgetConfigComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
