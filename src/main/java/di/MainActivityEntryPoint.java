package di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import live.dashka.android.MainActivity;

/**
 * Installed in the activity component; ActivityComponentBase implements it, which makes the casts
 * in MainActivity and MainActivityInjector hold.
 */
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity activity);
}
