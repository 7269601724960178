/*
 * Marker entry point installed in the singleton component for DashkaApp; it declares no methods,
 * and SingletonComponentBase implements it.
 */
package di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import live.dashka.android.DashkaApp;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = DashkaApp.class)
public interface AppEntryPoint {}
