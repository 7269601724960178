/*
 * Records DashkaApp in live.dashka.android as the Hilt application root, marked with
 * HiltAndroidApp and backed by SingletonComponent. The class body is empty; its annotation carries
 * all of this.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "live.dashka.android.DashkaApp",
    originatingRoot = "live.dashka.android.DashkaApp",
    originatingRootPackage = "live.dashka.android",
    originatingRootSimpleNames = "DashkaApp",
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent",
    rootPackage = "live.dashka.android",
    rootSimpleNames = "DashkaApp")
public class _live_dashka_android_DashkaApp {}
