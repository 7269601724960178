/*
 * Dispatches one object over many single-method interfaces, selecting behaviour by the kind
 * integer fixed at construction. Independent entry points handle component registration, reading
 * from SQLite the transport contexts that have events, turning a completed task's Bundle into a
 * registration string, parsing AES-GCM-SIV and AES-CMAC key data, and classifying the device form
 * factor. Nothing is shared between calls beyond kind. For any kind except 9, then() needs the
 * task it receives to be complete already, and checked exceptions raised inside it leave through
 * rethrowUnchecked without being declared.
 */
package app.registry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.TextInclusionStrategy;

import aead.GcmSivParameters;
import aead.KeyVariant;

import builders.ActivityComponentBuilderImpl;

import com.google.crypto.tink.internal.d_2;
import com.google.crypto.tink.internal.t_2;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentProvider;
import components.LazyProvider;

import crypto.KeyParameters;

import executors.ExecutorSingleton;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import lifecycle.LifecycleComponent;

import livekit.org.webrtc.EglThread;

import mac.CmacParameters;
import mac.CmacVariant;
import mac.OutputPrefixVariantMapper;

import priority.PriorityConverter;

import proto.AesCmacKeyProto;
import proto.AesGcmSivKeyProto;
import proto.OutputPrefixType;

import registrar.ComponentRegistrar;

import registration.ComponentFactory;
import registration.ComponentInfo;
import registration.RegistrationBuilder;

import secret.SecretBytes;

import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskListener;

import text.MessageFormatter;

import transport.TransportContextFactory;

import util.Disposable;
import util.SecretBytesHolder;

/** DispatchingAdapter: Runtime type dispatch for function-style interfaces. */
public final class DispatchingAdapter implements ComponentFactory, LifecycleComponent,
        EglThread.ReleaseMonitor, ComponentRegistrar, d_2, TextInclusionStrategy, ComponentProvider,
        ShouldPauseCallback, TaskListener, Disposable, DoubleFunction {

    /**
     * Chooses the branch in configure, then, createComponent, e and invoke; a value no case names
     * falls to each switch's default branch.
     */
    public final int kind;

    /**
     * Stores kind unchanged; no range is enforced here.
     */
    public DispatchingAdapter(final int kind) {
        this.kind = kind;
    }

    /** Creates the adapter in kind 10; the given serialization is not kept. */
    public DispatchingAdapter(final t_2 keyData) {
        // Fixed at 10, which none of the switches names, so every kind-dependent method takes its
        // default branch; e, for instance, parses AES-CMAC key data.
        this.kind = 10;
    }

    @Override
    public void configure(final RegistrationBuilder builder, final ComponentInfo componentInfo) {
        // Kind 16 adds the component info; every other kind calls start and leaves componentInfo
        // unused.
        switch (this.kind) {
            case 16:
                builder.addInfo(componentInfo);
                break;
            default:
                builder.start();
                break;
        }
    }
    @Override
    public Object apply(final Object db) {
        // The implicit join on events keeps only contexts referenced by at least one event, and
        // distinct drops the repeats that several events per context would produce; the column
        // indexes 1 to 3 read below follow this select list.
        final Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        // The cursor is closed in finally, so it is released even when decoding or building
        // throws.
        try {
            ArrayList<Object> arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                ActivityComponentBuilderImpl builder = TransportContextFactory.builder();
                builder.setBackendName(cursor.getString(1));
                // The stored integer priority is turned back into its enum value through
                // PriorityConverter.
                builder.detail = PriorityConverter.fromValue(cursor.getInt(2));
                final String string = cursor.getString(3);
                // A null extras column leaves data null instead of being decoded; flag 0 is
                // Base64.DEFAULT, and malformed Base64 text makes decode throw
                // IllegalArgumentException.
                builder.data = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.buildTransportContext());
            }
            // An empty list comes back when no context has any events.
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object then(final Task task) {
        try {
            // Kind 9 returns the constant 403 without reading the task; other kinds read the
            // task's outcome under its lock, then interpret the result as a Bundle.
            switch (this.kind) {
                case 9:
                    return 403;
                default: {
                    Object result;
                    // Holding task.lock keeps complete, canceled, exception and result consistent
                    // while they are read together; the result is taken into a local so the Bundle
                    // is examined after the lock is released.
                    synchronized (task.lock) {
                        if (!task.complete) {
                            throw new IllegalStateException("Task is not yet complete");
                        }
                        if (task.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        // An IOException from the task is rethrown as itself; this check comes
                        // before the general case so that only other exceptions get wrapped in
                        // TaskExecutionException.
                        if (IOException.class.isInstance(task.exception)) {
                            throw (Throwable)IOException.class.cast(task.exception);
                        }
                        final Exception ex = task.exception;
                        if (ex != null) {
                            throw new TaskExecutionException(ex);
                        }
                        result = task.result;
                    }
                    final Bundle bundle = (Bundle) result;
                    // A null result, like an unrecognised response below, is reported as
                    // SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String s;
                    // registration_id is checked first, then unregistered, then error. A Bundle
                    // holding only error=RST throws INSTANCE_ID_RESET, any other error text throws
                    // an IOException carrying that text, and a Bundle with none of the three keys
                    // is logged and throws SERVICE_NOT_AVAILABLE.
                    if ((s = bundle.getString("registration_id")) == null) {
                        if ((s = bundle.getString("unregistered")) == null) {
                            final String string = bundle.getString("error");
                            if ("RST".equals(string)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (string != null) {
                                throw new IOException(string);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return s;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally, so the original throwable, a checked
            // IOException included, reaches the caller without being wrapped, and unchecked ones
            // such as IllegalStateException pass through as they are.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        // Kind 13 returns the value held by ExecutorsRegistrar.a, kind 14 returns
        // ExecutorSingleton.INSTANCE, and every other kind delegates to TransportRegistrar.b with
        // the container.
        switch (this.kind) {
            case 13:
                return ExecutorsRegistrar.a.get();
            case 14:
                final LazyProvider executor = ExecutorsRegistrar.a;
                return ExecutorSingleton.INSTANCE;
            default:
                return TransportRegistrar.b((ComponentContainer)componentContainer);
        }
    }

    @Override
    public KeyParameters e(t_2 keyData) throws GeneralSecurityException {
        // Kind 6 parses AES-GCM-SIV key data; every other kind parses AES-CMAC key data. Both
        // reject a nonzero version and wrap the raw key bytes in SecretBytes.
        switch (this.kind) {
            case 6: {
                // A wrong type URL throws IllegalArgumentException outside the try, so it is never
                // converted to GeneralSecurityException.
                if (!((String) keyData.a).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    final AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom((ByteString) keyData.c, ExtensionRegistryLite.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final KeyVariant defaultVariant = KeyVariant.GCM_SIV_NO_PREFIX;
                    final int size = keyProto.getKeyValue().size();
                    // Only 16 and 32 byte keys pass; a 24-byte key, which AES itself allows, is
                    // rejected with InvalidAlgorithmParameterException, and that propagates
                    // unconverted.
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", size));
                    }
                    KeyVariant variant = null;
                    variantSelection: {
                        // The switch uses the enum's ordinal: 1 gives the Tink variant, 2 and 4
                        // crunchy, 3 the no-prefix default, and any other ordinal throws while
                        // reporting getNumber().
                        switch (((OutputPrefixType)keyData.e).ordinal()) {
                            default: {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType)keyData.e).getNumber());
                            }
                            case 4: {
                                variant = KeyVariant.GCM_SIV_CRUNCHY;
                                break variantSelection;
                            }
                            case 3: {
                                variant = defaultVariant;
                                break variantSelection;
                            }
                            case 2: {
                                variant = KeyVariant.GCM_SIV_CRUNCHY;
                                break variantSelection;
                            }
                            case 1: {
                                variant = KeyVariant.GCM_SIV_TINK;
                                break variantSelection;
                            }
                        }
                    }
                    final GcmSivParameters parameters = new GcmSivParameters(size, variant);
                    // The builder is cleared, given the parameters, then data takes the wrapped
                    // key bytes and detail the Integer from keyData.f before buildGcmSivKey
                    // assembles the key.
                    final ActivityComponentBuilderImpl activityComponentBuilderImpl = new ActivityComponentBuilderImpl(5);
                    activityComponentBuilderImpl.data = null;
                    activityComponentBuilderImpl.detail = null;
                    activityComponentBuilderImpl.parameters = parameters;
                    final byte[] keyBytes = keyProto.getKeyValue().g();
                    activityComponentBuilderImpl.data = new SecretBytesHolder(SecretBytes.copyOf(keyBytes), 28);
                    activityComponentBuilderImpl.detail = (Integer) keyData.f;
                    return activityComponentBuilderImpl.buildGcmSivKey();
                }
                catch (InvalidProtocolBufferException cause) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            default: {
                // As in the GCM-SIV branch, this check sits before the try, so its
                // IllegalArgumentException is not converted by the catch below.
                if (!((String) keyData.a).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    final AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom((ByteString) keyData.c, ExtensionRegistryLite.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Two builders are used: this one assembles CmacParameters from key size, tag
                    // size and the output-prefix variant, and the second pairs those parameters
                    // with the key bytes.
                    final ActivityComponentBuilderImpl activityComponentBuilderImpl2 = new ActivityComponentBuilderImpl(9);
                    activityComponentBuilderImpl2.parameters = null;
                    activityComponentBuilderImpl2.data = null;
                    activityComponentBuilderImpl2.detail = CmacVariant.DEFAULT;
                    activityComponentBuilderImpl2.setKeySize(keyProto.getKeyValue().size());
                    final int tagSize = keyProto.getParams().getTagSize();
                    // Tag sizes 10 to 16 inclusive pass; 9 or 17 throw, with the size placed in
                    // the message by MessageFormatter.concat.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(MessageFormatter.concat(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    // In this builder data holds the tag size; in the second builder the same
                    // field holds the wrapped secret.
                    activityComponentBuilderImpl2.data = tagSize;
                    // This replaces the CmacVariant.DEFAULT set above with the variant mapped from
                    // the output prefix type.
                    activityComponentBuilderImpl2.detail = OutputPrefixVariantMapper.toVariant((OutputPrefixType)keyData.e);
                    final CmacParameters cmacParameters = activityComponentBuilderImpl2.buildCmacParameters();
                    final ActivityComponentBuilderImpl activityComponentBuilderImpl3 = new ActivityComponentBuilderImpl(8);
                    activityComponentBuilderImpl3.data = null;
                    activityComponentBuilderImpl3.detail = null;
                    activityComponentBuilderImpl3.parameters = cmacParameters;
                    final byte[] keyBytes = keyProto.getKeyValue().g();
                    activityComponentBuilderImpl3.data = new SecretBytesHolder(SecretBytes.copyOf(keyBytes), 28);
                    activityComponentBuilderImpl3.detail = (Integer) keyData.f;
                    return activityComponentBuilderImpl3.buildCmacKey();
                }
                catch (InvalidProtocolBufferException | IllegalArgumentException cause) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
        }
    }

    @Override
    public boolean shouldPause() {
        // Delegates to LayoutNodeSubcompositionsState.a; kind plays no part.
        return LayoutNodeSubcompositionsState.a();
    }

    @Override
    public boolean isIncluded(final Rect rect, final Rect source) {
        // Delegates to the companion helper b with both rectangles; kind is unused.
        return TextInclusionStrategy.Companion.b(rect, source);
    }

    @Override
    public String extract(final Context context) {
        // Features are checked in a fixed order and the first match wins, so a device reporting
        // both television and watch is classified as tv; a device with none of the four gives an
        // empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public boolean onRelease(final EglThread eglThread) {
        // Delegates to EglThread.a with the thread being released and returns its answer
        // unchanged.
        return EglThread.a(eglThread);
    }

    @Override
    public double invoke(final double cChannelValue) {
        // Kind 1 applies ColorSpaces.e and every other kind ColorSpaces.d to the same input.
        switch (this.kind) {
            case 1:
                return ColorSpaces.e(cChannelValue);
            default:
                return ColorSpaces.d(cChannelValue);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown unchanged;
        // at the call site T is inferred as RuntimeException, which is why then() need not declare
        // checked exceptions.
        throw (T) thrown;
    }

}
