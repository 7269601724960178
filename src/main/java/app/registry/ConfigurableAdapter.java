/*
 * Dispatches one object over many single-method interfaces, choosing behaviour by the kind integer
 * fixed at construction. configure, extract, createComponent, e and invoke branch on kind, while
 * filter, isIncluded, then and c ignore it. The key-parsing path checks the type URL, parses the
 * serialized protobuf, validates its version, sizes and output prefix type, then passes the
 * parameters and wrapped key bytes to a builder or factory. No state is shared beyond kind, and no
 * call order is required.
 */
package app.registry;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import aead.ChaCha20Poly1305Factory;
import aead.EaxParameters;
import aead.KeyVariant;

import builders.ActivityComponentBuilderImpl;

import com.google.crypto.tink.internal.d_2;
import com.google.crypto.tink.internal.q_2;
import com.google.crypto.tink.internal.t_2;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;
import components.ComponentProvider;

import crypto.KeyParameters;

import fips.FipsChecker;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import legacy.LegacyRegistrar;

import mac.HmacKeyParameters;

import primitives.HmacPrimitive;

import proto.AesEaxKeyProto;
import proto.ChaCha20Poly1305KeyProto;
import proto.OutputPrefixType;

import registration.ComponentFactory;
import registration.ComponentInfo;
import registration.RegistrationBuilder;

import scope.ComponentContext;

import secret.SecretBytes;

import tasks.Task;
import tasks.TaskListener;

import util.Disposable;
import util.SecretBytesHolder;

/** ConfigurableAdapter: Runtime type dispatch for function-style interfaces. */
public final class ConfigurableAdapter implements ComponentFactory, LegacyRegistrar, d_2,
        ComponentProvider, TextInclusionStrategy, q_2, TaskListener,
        Disposable, VisualTransformation, DoubleFunction {

    /**
     * Selects the branch taken by the kind-dependent methods; a value no case names falls to each
     * switch's default branch, so an unrecognised kind still yields a result rather than an error.
     */
    public final int kind;

    /**
     * Stores kind unchanged; no range is enforced here.
     */
    public ConfigurableAdapter(final int kind) {
        this.kind = kind;
    }

    /** Creates the adapter in kind 14; the given context is not kept. */
    public ConfigurableAdapter(final ComponentContext context) {
        // Fixed at 14, which none of the switches below names, so every kind-dependent method
        // takes its default branch; e, for instance, parses ChaCha20-Poly1305 key data.
        this.kind = 14;
    }

    @Override
    public void configure(final RegistrationBuilder builder, final ComponentInfo componentInfo) {
        // Only kind 16 binds the component info; every other kind calls finish and leaves
        // componentInfo unused.
        switch (this.kind) {
            case 16:
                builder.bindInfo(componentInfo);
                break;
            default:
                builder.finish();
                break;
        }
    }
    @Override
    public TransformedText filter(final AnnotatedString annotatedString) {
        // Delegates entirely to the companion helper; kind plays no part.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override
    public Object then(final Task task) {
        // Always returns the boxed integer -1 whatever the task's state; the task is never read.
        return -1;
    }

    @Override
    public Object c(final KeyParameters keyParameters) throws GeneralSecurityException {
        // The cast throws ClassCastException for parameters of any other type before the primitive
        // is built.
        final HmacKeyParameters hmacKeyParameters = (HmacKeyParameters) keyParameters;
        final HmacPrimitive hmacPrimitive = new HmacPrimitive();
        // The primitive is returned only when FipsChecker.isCompatible accepts the given level;
        // otherwise a GeneralSecurityException is thrown and the new instance is dropped.
        if (FipsChecker.isCompatible(2)) {
            return hmacPrimitive;
        }
        throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }

    @Override
    public String extract(final Context context) {
        // Kind 11 reports the target SDK version and every other kind the installer package; both
        // paths return an empty string rather than null when the value is unavailable.
        switch (this.kind) {
            case 11: {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    // The int becomes its decimal text, e.g. a targetSdkVersion of 34 gives "34".
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                return "";
            }
            default: {
                // A null installer name yields "" instead of being passed to
                // FirebaseCommonRegistrar.
                final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.a(installerPackageName);
                }
                return "";
            }
        }
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        // Kind 7 delegates to FirebaseInstallationsRegistrar, kind 13 returns the value held by
        // ExecutorsRegistrar.c, and every other kind delegates to TransportRegistrar with the same
        // container.
        switch (this.kind) {
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 13:
                return ExecutorsRegistrar.c.get();
            default:
                return TransportRegistrar.a((ComponentContainer)componentContainer);
        }
    }

    @Override
    public KeyParameters e(t_2 keyData) throws GeneralSecurityException {
        // Kind 5 parses AES-EAX key data and every other kind ChaCha20-Poly1305; both reject a
        // nonzero version and map the output prefix type to a variant before wrapping the raw key
        // bytes in SecretBytes.
        switch (this.kind) {
            case 5: {
                // A mismatched type URL throws IllegalArgumentException, which the catch below
                // does not convert, so callers catching only GeneralSecurityException will not see
                // it.
                if (!((String) keyData.a).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    // Malformed bytes raise InvalidProtocolBufferException, which the catch at the
                    // end of this branch turns into a GeneralSecurityException.
                    final AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom((ByteString) keyData.c, ExtensionRegistryLite.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final KeyVariant defaultVariant = KeyVariant.EAX_NO_PREFIX;
                    final int size = keyProto.getKeyValue().size();
                    // Only 16, 24 and 32 byte keys pass; a 20-byte key value throws
                    // InvalidAlgorithmParameterException, a GeneralSecurityException subclass, so
                    // it propagates to the caller as is.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
                    }
                    final int ivSize = keyProto.getParams().getIvSize();
                    // 12 or 16 passes; 14, for instance, fails the outer test and then the inner
                    // one, so it throws.
                    if (ivSize != 12) {
                        if (ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                        }
                    }
                    KeyVariant variant = null;
                    variantSelection: {
                        // The switch uses the enum's ordinal, not its wire number: ordinal 1 maps
                        // to the Tink variant, 2 and 4 both to crunchy, 3 to the no-prefix
                        // default, and anything else, ordinal 0 included, throws while reporting
                        // getNumber().
                        switch (((OutputPrefixType)keyData.e).ordinal()) {
                            default: {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType)keyData.e).getNumber());
                            }
                            case 4: {
                                variant = KeyVariant.EAX_CRUNCHY;
                                break variantSelection;
                            }
                            case 3: {
                                variant = defaultVariant;
                                break variantSelection;
                            }
                            case 2: {
                                variant = KeyVariant.EAX_CRUNCHY;
                                break variantSelection;
                            }
                            case 1: {
                                variant = KeyVariant.EAX_TINK;
                                break variantSelection;
                            }
                        }
                    }
                    // The third argument is the constant 16; only key size, IV size and variant
                    // come from the input.
                    final EaxParameters parameters = new EaxParameters(size, ivSize, 16, variant);
                    // The builder's fields are cleared, parameters set, then data takes the
                    // wrapped key bytes and detail the Integer from keyData.f before buildEaxKey
                    // assembles the key.
                    final ActivityComponentBuilderImpl activityComponentBuilderImpl = new ActivityComponentBuilderImpl(3);
                    activityComponentBuilderImpl.data = null;
                    activityComponentBuilderImpl.detail = null;
                    activityComponentBuilderImpl.parameters = parameters;
                    final byte[] keyBytes = keyProto.getKeyValue().g();
                    activityComponentBuilderImpl.data = new SecretBytesHolder(SecretBytes.copyOf(keyBytes), 28);
                    activityComponentBuilderImpl.detail = (Integer) keyData.f;
                    return activityComponentBuilderImpl.buildEaxKey();
                }
                catch (InvalidProtocolBufferException cause) {
                    // Only protobuf parse failures are converted here; the version, size and
                    // prefix exceptions thrown above pass through unchanged.
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            default: {
                // Same sequence as the EAX branch but with no key-size or IV check and no builder:
                // the variant, wrapped key bytes and keyData.f go straight to
                // ChaCha20Poly1305Factory.create.
                if (!((String) keyData.a).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    final ChaCha20Poly1305KeyProto keyProto = ChaCha20Poly1305KeyProto.parseFrom((ByteString) keyData.c, ExtensionRegistryLite.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    KeyVariant variant = null;
                    variantSelection: {
                        // Ordinals map as in the EAX branch: 1 to the Tink variant, 2 and 4 to
                        // crunchy, 3 to no-prefix, any other ordinal throws.
                        switch (((OutputPrefixType)keyData.e).ordinal()) {
                            default: {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType)keyData.e).getNumber());
                            }
                            case 4: {
                                variant = KeyVariant.CHACHA20_POLY1305_CRUNCHY;
                                break variantSelection;
                            }
                            case 3: {
                                variant = KeyVariant.CHACHA20_POLY1305_NO_PREFIX;
                                break variantSelection;
                            }
                            case 2: {
                                variant = KeyVariant.CHACHA20_POLY1305_CRUNCHY;
                                break variantSelection;
                            }
                            case 1: {
                                variant = KeyVariant.CHACHA20_POLY1305_TINK;
                                break variantSelection;
                            }
                        }
                    }
                    final byte[] keyBytes = keyProto.getKeyValue().g();
                    return ChaCha20Poly1305Factory.create(variant, new SecretBytesHolder(SecretBytes.copyOf(keyBytes), 28), (Integer) keyData.f);
                }
                catch (InvalidProtocolBufferException cause) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
        }
    }

    @Override
    public boolean isIncluded(final Rect rect, final Rect rect2) {
        // Delegates to the companion helper c with both rectangles; kind is unused.
        return TextInclusionStrategy.Companion.c(rect, rect2);
    }

    @Override
    public double invoke(final double r) {
        // Kind 1 applies ColorSpaces.c and every other kind ColorSpaces.a to the same input, so
        // each instance acts as just one of the two functions.
        switch (this.kind) {
            case 1:
                return ColorSpaces.c(r);
            default:
                return ColorSpaces.a(r);
        }
    }

}
