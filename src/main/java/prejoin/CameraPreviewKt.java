/*
 * Compose function that shows a camera preview in a TextureView hosted by AndroidView. The
 * TextureView and a composition-bound coroutine scope are remembered across recompositions. A
 * DisposableEffect keyed on cameraPreview binds the view to the preview through
 * PreviewSurfaceEffect, and a pointerInput handler keyed on the same object handles gestures. The
 * restart group lets Compose rerun the function with the same arguments, and it skips the body
 * when neither argument changed.
 */
package prejoin;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.room.ui.PipDragHandler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class CameraPreviewKt {
    public static final void Camera2Preview(CameraPreview cameraPreview, Modifier modifier, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1206248197);
        int $dirty = $changed;

        // When the caller left cameraPreview's change bits unknown, they are found by instance
        // identity: 4 means changed and 2 means unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(cameraPreview) ? 4 : 2;
        }
        // Modifier is compared with equals; 32 marks it changed and 16 unchanged, in its own bit
        // field above cameraPreview's.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and both "unchanged" bits. For example, cameraPreview
        // unchanged (2) plus modifier unchanged (16) with no force bit gives 18, so the body may
        // be skipped; any changed argument clears its bit and forces execution.
        if (!$composer.shouldExecute((($dirty & 0x13) != 18), ($dirty & 1))) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1206248197, $dirty, -1, "com.example.android.feature.room.prejoin.Camera2Preview (CameraPreview.kt:304)");
            }
            Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created once and tied to the composition, so it is cancelled
            // when this call leaves the composition.
            Object value$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            CoroutineScope scope;
            if (value$iv == companion.getEmpty()) {
                Object value$iv2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(value$iv2);
                value$iv = value$iv2;
            }
            scope = (CoroutineScope) value$iv;

            Object value$iv3 = $composer.rememberedValue();
            TextureView textureView;
            // The view is created once. Its layout params are MATCH_PARENT both ways, so it fills
            // the AndroidView.
            if (value$iv3 == companion.getEmpty()) {
                TextureView value$iv4 = new TextureView(context);
                value$iv4.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                $composer.updateRememberedValue(value$iv4);
                value$iv3 = value$iv4;
            }
            textureView = (TextureView) value$iv3;

            // The effect callback is rebuilt only when the scope, the preview or the TextureView
            // instance changes; otherwise the remembered one is reused.
            boolean invalid$iv = $composer.changedInstance(scope) | $composer.changedInstance(cameraPreview) | $composer.changedInstance(textureView);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv || value$iv2 == companion.getEmpty()) {
                value$iv2 = new PreviewSurfaceEffect(textureView, scope, cameraPreview);
                $composer.updateRememberedValue(value$iv2);
            }
            // Keyed on cameraPreview: a new preview disposes the old effect before the new one
            // runs. The mask 0xe forwards only cameraPreview's change bits.
            EffectsKt.DisposableEffect(cameraPreview, (Function1) value$iv2, $composer, $dirty & 0xe);

            // The factory ignores its Context and returns the remembered TextureView, so
            // AndroidView hosts the same view that the effect is bound to.
            invalid$iv = $composer.changedInstance(textureView);
            Object value$iv5 = $composer.rememberedValue();
            if (invalid$iv || value$iv5 == companion.getEmpty()) {
                value$iv5 = (Function1) context1 -> textureView;
                $composer.updateRememberedValue(value$iv5);
            }
            Function1 factory = (Function1) value$iv5;

            // The gesture handler is remembered per preview instance; pointerInput is keyed on
            // cameraPreview too, so a new preview restarts gesture handling.
            invalid$iv = $composer.changedInstance(cameraPreview);
            Object value$iv6 = $composer.rememberedValue();
            if (invalid$iv || value$iv6 == companion.getEmpty()) {
                value$iv6 = new PipDragHandler(cameraPreview, 1);
                $composer.updateRememberedValue(value$iv6);
            }
            // No update callback is passed; the view is configured only through the factory and
            // the effect.
            AndroidView_androidKt.AndroidView(factory, SuspendingPointerInputFilterKt.pointerInput(modifier, cameraPreview, (PointerInputEventHandler) value$iv6), null, $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // reruns Camera2Preview with the same arguments and bit 0 of $changed set.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((restartComposer, changed1) -> {
                Camera2Preview(cameraPreview, modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
