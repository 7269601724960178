/*
 * Abstract base for the application-wide component. Besides Hilt's singleton, retained-builder,
 * service-builder and fragment-context-fix entry points, it implements the app's own entry points,
 * such as AppEntryPoint, SingletonEntryPoint, CallReceiverEntryPoint, ModuleInstaller,
 * EventHandler and ComponentLifecycle. Code holding the one component instance can therefore cast
 * it to whichever interface it needs.
 */
package di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import live.dashka.android.feature.room.service.CallActionReceiver;
import app.call2.ModuleInstaller;
import app.di.entry.SingletonEntryPoint;
import app.navigation.EventHandler;
import push.notify.ComponentLifecycle;

public abstract class SingletonComponentBase implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, AppEntryPoint, ModuleInstaller, SingletonEntryPoint, CallActionReceiver.CallReceiverEntryPoint, EventHandler, ComponentLifecycle {
}
