/*
 * Collects the fields of an HttpConnectionManager protocol buffer message and turns them into an
 * immutable message. A sub-message field starts as a plain value. Once its accessor runs, a
 * SingleFieldBuilderV3 takes the value over and the plain field is set to null; repeated fields do
 * the same with RepeatedFieldBuilderV3. Presence flags and list-ownership flags are packed into
 * the two int words e and f, and the case numbers in a and c track two oneofs. Data comes in
 * through O, which merges a built message, or P, which parses wire bytes; buildPartial copies the
 * flagged values into a new message, and b resets everything.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.config2.ConfigProto;
import com.dortalor.android.datasourceadapter.connectionmanager.LocalReplyConfigBuilder;
import com.dortalor.android.datasourceadapter.config2.RdsBuilder;
import com.dortalor.android.datasourceadapter.config2.RequestIDExtensionBuilder;
import com.dortalor.android.datasourceadapter.proto.Http3ProtocolOptionsBuilder;
import com.dortalor.android.datasourceadapter.proto.TypedExtensionConfigBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AccessLog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http1ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http2ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http3ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SchemeHeaderTransformation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.b1;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.e1;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.n1;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.w0;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteConfiguration;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.o1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builder for HttpConnectionManager messages.
public final class a extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Plain value of the BoolValue at wire field 15 (tag 122), present when bit 2 of f is set. l()
     * moves it into B1 and sets it to null, so once B1 exists, B1 is the only holder of the value.
     */
    public BoolValue A1;
    public SingleFieldBuilderV3 B1;
    /**
     * Bool read from tag 256, which is field 32 with the varint wire type. It is kept under bit 4
     * of f and, like the other plain bools, reaches the message only when that bit is set.
     */
    public boolean C1;
    /**
     * SchemeHeaderTransformation at field 48 (tag 386), present under bit 32768 of e. The accessor
     * D() wraps it into builder G and sets this field to null.
     */
    public SchemeHeaderTransformation D;
    public boolean D1;
    /**
     * Client-cert details at field 17 (tag 138), present under bit 32 of f. F() moves the value
     * into G1.
     */
    public HttpConnectionManager.SetCurrentClientCertDetails F1;
    public SingleFieldBuilderV3 G;
    public SingleFieldBuilderV3 G1;
    /**
     * UInt32Value at field 29 (tag 234), present under bit 65536 of e. The accessor t() moves it
     * into builder I.
     */
    public UInt32Value H;
    public boolean H1;
    public SingleFieldBuilderV3 I;
    public boolean I1;
    /**
     * Duration at field 24 (tag 194), present under bit 131072 of e. It is the accessor method
     * H(), not the field H, that moves this value into builder M.
     */
    public Duration K;
    public SingleFieldBuilderV3 K0;
    public RepeatedFieldBuilderV3 K1;
    public BoolValue L1;
    public SingleFieldBuilderV3 M;
    public SingleFieldBuilderV3 M1;
    public boolean N1;
    /**
     * Duration at field 28 (tag 226), present under bit 262144 of e. B() moves it into builder P.
     */
    public Duration O;
    public SingleFieldBuilderV3 P;
    public RequestIDExtension P1;
    public SingleFieldBuilderV3 Q1;
    public LocalReplyConfig R1;
    public SingleFieldBuilderV3 S1;
    public boolean T1;
    public BoolValue U1;
    /**
     * Duration at field 41 (tag 330), present under bit 524288 of e. z() moves it into builder Z.
     */
    public Duration V;
    public SingleFieldBuilderV3 V1;
    public HttpConnectionManager.PathNormalizationOptions W1;
    public SingleFieldBuilderV3 X1;
    public boolean Y1;
    public SingleFieldBuilderV3 Z;
    public HttpConnectionManager.ProxyStatusConfig Z1;
    public SingleFieldBuilderV3 a2;
    // Value of the route specifier oneof; its case is held in a.
    public GeneratedMessageV3 b_3;
    public TypedExtensionConfig b2;
    public SingleFieldBuilderV3 c2;
    /**
     * Boxed bool of the second oneof. Its value counts only while c equals 42, the field number
     * behind tag 336 (336 >> 3 = 42).
     */
    public Boolean d;
    public boolean d2;
    // First word of presence bits for the fields set on this builder.
    public int e;
    public boolean e2;
    // Second word of presence bits.
    public int f;
    public BoolValue f2;
    public SingleFieldBuilderV3 g2;
    /**
     * Duration at field 12 (tag 98), present under bit 1048576 of e. j() moves it into builder k0.
     */
    public Duration h0;
    public RepeatedFieldBuilderV3 h1;
    public SingleFieldBuilderV3 i;
    public SingleFieldBuilderV3 j;
    public SingleFieldBuilderV3 k;
    public SingleFieldBuilderV3 k0;
    /**
     * Duration at field 54 (tag 434), present under bit 8388608 of e. The same mask 8388608 in
     * word f belongs to f2, so always check which word a mask is applied to.
     */
    public Duration k1;
    public SingleFieldBuilderV3 l1;
    public RepeatedFieldBuilderV3 m;
    public boolean m1;
    public BoolValue n;
    public HttpConnectionManager.HcmAccessLogOptions n1;
    public SingleFieldBuilderV3 o;
    public SingleFieldBuilderV3 o1;
    public HttpConnectionManager.Tracing p;
    public BoolValue p1;
    public SingleFieldBuilderV3 q;
    public SingleFieldBuilderV3 q1;
    public HttpProtocolOptions r;
    /**
     * uint32 at field 19 (tag 152), read with readUInt32 and present under bit 134217728 of e. O
     * copies it only when the source value is non-zero.
     */
    public int r1;
    public SingleFieldBuilderV3 s;
    public boolean t;
    /**
     * Duration at field 26 (tag 210), present under bit 2097152 of e. i() moves it into builder
     * K0.
     */
    public Duration t0;
    public RepeatedFieldBuilderV3 t1;
    public Http1ProtocolOptions u;
    public SingleFieldBuilderV3 v;
    public RepeatedFieldBuilderV3 v1;
    public Http2ProtocolOptions w;
    public HttpConnectionManager.InternalAddressConfig w1;
    public SingleFieldBuilderV3 x;
    public SingleFieldBuilderV3 x1;
    public Http3ProtocolOptions y;
    public boolean y1;
    public SingleFieldBuilderV3 z;
    /**
     * Case of the route specifier oneof: 0 for none, 3 for Rds, 4 for RouteConfiguration, 31 for
     * ScopedRoutes. These match the field numbers behind tags 26, 34 and 250.
     */
    public int a;
    /**
     * Case of the second oneof: 0 when unset, 42 when d holds a value.
     */
    public int c;
    /**
     * Enum number of field 1 (tag 8), present under bit 1 of e. It is stored as the raw int
     * returned by readEnum, so a number outside the known constants is kept as read.
     */
    public int g;
    /**
     * String of field 2 (tag 18), present under bit 2 of e. P reads it with readStringRequireUtf8,
     * so bytes that are not valid UTF-8 fail the parse.
     */
    public String h;
    /**
     * HttpFilter list of field 5 (tag 42). Bit 32 of e means l is a private ArrayList this builder
     * may change; without the bit the list may be shared with a message and is copied before the
     * first add.
     */
    public List l;
    /**
     * String of field 10 (tag 82), present under bit 8192 of e.
     */
    public String A;
    /**
     * Enum number of field 34 (tag 272), present under bit 16384 of e.
     */
    public int C;
    /**
     * AccessLog list of field 13 (tag 106). Bit 4194304 of e marks it as a private, mutable copy.
     */
    public List g1;
    /**
     * TypedExtensionConfig list of field 46 (tag 370). Bit 268435456 of e marks it as a private,
     * mutable copy.
     */
    public List s1;
    /**
     * Second TypedExtensionConfig list, field 52 (tag 418). This builder owns it when bit
     * 536870912 of e is set.
     */
    public List u1;
    /**
     * String of field 22 (tag 178), present under bit 1 of f, the first flag of the second word.
     */
    public String z1;
    /**
     * Enum number of field 16 (tag 128), present under bit 16 of f.
     */
    public int E1;
    /**
     * UpgradeConfig list of field 23 (tag 186). Bit 256 of f marks it as a private, mutable copy,
     * and K1 replaces it once K() has run.
     */
    public List J1;
    /**
     * Enum number of field 45 (tag 360), present under bit 2048 of f.
     */
    public int O1;

    /**
     * Starts with every scalar at its proto3 default, strings empty and lists as the shared
     * immutable empty list. No ownership bit is set, so the first add to any list copies it into
     * an ArrayList instead of writing to the shared empty list.
     */
    public a() {
        this.a = 0;
        this.c = 0;
        this.g = 0;
        this.h = "";
        this.l = Collections.emptyList();
        this.A = "";
        this.C = 0;
        this.g1 = Collections.emptyList();
        this.s1 = Collections.emptyList();
        this.u1 = Collections.emptyList();
        this.z1 = "";
        this.E1 = 0;
        this.J1 = Collections.emptyList();
        this.O1 = 0;
        // Runs last, so any builders it creates wrap the defaults assigned just above.
        M();
    }

    /**
     * Returns the builder for the RequestIDExtension at field 36, present under bit 4096 of f. On
     * the first call it creates the builder from P1, or from RequestIDExtension.d when P1 is null.
     * It sets no presence bit; P and O set the bit themselves after using the builder.
     */
    public final SingleFieldBuilderV3 A() {
        RequestIDExtension requestIDExtension;
        SingleFieldBuilderV3 builder = this.Q1;
        if (builder == null) {
            if (builder == null) {
                requestIDExtension = this.P1;
                if (requestIDExtension == null) {
                    requestIDExtension = RequestIDExtension.d;
                }
            } else {
                requestIDExtension = (RequestIDExtension) builder.getMessage();
            }
            // getParentForChildren lets edits made through the nested builder report back to this
            // builder. isClean gives the new builder this builder's current clean state.
            this.Q1 = new SingleFieldBuilderV3(requestIDExtension, getParentForChildren(), isClean());
            // Setting the plain field to null leaves one copy of the value. From here on
            // buildPartial and the merge code read it through Q1.
            this.P1 = null;
        }
        return this.Q1;
    }

    /**
     * Builder for the Duration under bit 262144 of e (field 28). It starts from O, or from the
     * default Duration when O is null, and then takes O's place.
     */
    public final SingleFieldBuilderV3 B() {
        Duration duration;
        SingleFieldBuilderV3 builder = this.P;
        if (builder == null) {
            if (builder == null) {
                duration = this.O;
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            this.P = new SingleFieldBuilderV3(duration, getParentForChildren(), isClean());
            this.O = null;
        }
        return this.P;
    }

    /**
     * Returns the RouteConfiguration builder of the route specifier oneof and selects case 4. If
     * another case was active, b_3 is first replaced by RouteConfiguration.t, so switching cases
     * discards the old value. If case 4 was already active, the stored RouteConfiguration becomes
     * the builder's starting value.
     */
    public final SingleFieldBuilderV3 C() {
        if (this.j == null) {
            if (this.a != 4) {
                this.b_3 = RouteConfiguration.t;
            }
            this.j = new SingleFieldBuilderV3((RouteConfiguration) this.b_3, getParentForChildren(), isClean());
            // b_3 is set to null because, once j exists, buildPartial takes the case-4 value from
            // j.build().
            this.b_3 = null;
        }
        // The case is set and a change reported on every call, including calls that find j already
        // present.
        this.a = 4;
        onChanged();
        return this.j;
    }

    /**
     * Builder for the SchemeHeaderTransformation at field 48, under bit 32768 of e. It starts from
     * D, or from SchemeHeaderTransformation.e_3 when D is null.
     */
    public final SingleFieldBuilderV3 D() {
        SchemeHeaderTransformation schemeHeaderTransformation;
        SingleFieldBuilderV3 builder = this.G;
        if (builder == null) {
            if (builder == null) {
                schemeHeaderTransformation = this.D;
                if (schemeHeaderTransformation == null) {
                    schemeHeaderTransformation = SchemeHeaderTransformation.e_3;
                }
            } else {
                schemeHeaderTransformation = (SchemeHeaderTransformation) builder.getMessage();
            }
            this.G = new SingleFieldBuilderV3(schemeHeaderTransformation, getParentForChildren(), isClean());
            this.D = null;
        }
        return this.G;
    }

    /**
     * Returns the ScopedRoutes builder of the oneof and selects case 31, the field number of tag
     * 250. A different active case is discarded in favour of ScopedRoutes.h before the builder
     * wraps b_3.
     */
    public final SingleFieldBuilderV3 E() {
        if (this.k == null) {
            if (this.a != 31) {
                this.b_3 = ScopedRoutes.h;
            }
            this.k = new SingleFieldBuilderV3((ScopedRoutes) this.b_3, getParentForChildren(), isClean());
            this.b_3 = null;
        }
        this.a = 31;
        onChanged();
        return this.k;
    }

    /**
     * Builder for field 17 under bit 32 of f. It starts from F1 or, when F1 is null, from the
     * default instance held in the nested type's static h, and then replaces F1.
     */
    public final SingleFieldBuilderV3 F() {
        HttpConnectionManager.SetCurrentClientCertDetails setCurrentClientCertDetails;
        SingleFieldBuilderV3 builder = this.G1;
        if (builder == null) {
            if (builder == null) {
                setCurrentClientCertDetails = this.F1;
                if (setCurrentClientCertDetails == null) {
                    setCurrentClientCertDetails = HttpConnectionManager.SetCurrentClientCertDetails.h;
                }
            } else {
                setCurrentClientCertDetails = (HttpConnectionManager.SetCurrentClientCertDetails) builder.getMessage();
            }
            this.G1 = new SingleFieldBuilderV3(setCurrentClientCertDetails, getParentForChildren(), isClean());
            this.F1 = null;
        }
        return this.G1;
    }

    /**
     * Builder for the BoolValue at field 40 under bit 65536 of f. It wraps U1 or the default
     * BoolValue, and U1 becomes null.
     */
    public final SingleFieldBuilderV3 G() {
        BoolValue boolValue;
        SingleFieldBuilderV3 builder = this.V1;
        if (builder == null) {
            if (builder == null) {
                boolValue = this.U1;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) builder.getMessage();
            }
            this.V1 = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.U1 = null;
        }
        return this.V1;
    }

    /**
     * Builder for the Duration at field 24 under bit 131072 of e, stored in field M. The method
     * shares the name H with the UInt32Value field but has no link to it.
     */
    public final SingleFieldBuilderV3 H() {
        Duration duration;
        SingleFieldBuilderV3 builder = this.M;
        if (builder == null) {
            if (builder == null) {
                duration = this.K;
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            this.M = new SingleFieldBuilderV3(duration, getParentForChildren(), isClean());
            this.K = null;
        }
        return this.M;
    }

    /**
     * Builder for the Tracing message at field 7 under bit 128 of e. It starts from p or from
     * Tracing.k.
     */
    public final SingleFieldBuilderV3 I() {
        HttpConnectionManager.Tracing tracing;
        SingleFieldBuilderV3 builder = this.q;
        if (builder == null) {
            if (builder == null) {
                tracing = this.p;
                if (tracing == null) {
                    tracing = HttpConnectionManager.Tracing.k;
                }
            } else {
                tracing = (HttpConnectionManager.Tracing) builder.getMessage();
            }
            this.q = new SingleFieldBuilderV3(tracing, getParentForChildren(), isClean());
            this.p = null;
        }
        return this.q;
    }

    /**
     * Builder for the single TypedExtensionConfig at field 50 under bit 1048576 of f. U() merges
     * through it when b2 already holds a non-default value.
     */
    public final SingleFieldBuilderV3 J() {
        TypedExtensionConfig typedExtensionConfig;
        SingleFieldBuilderV3 builder = this.c2;
        if (builder == null) {
            if (builder == null) {
                typedExtensionConfig = this.b2;
                if (typedExtensionConfig == null) {
                    typedExtensionConfig = TypedExtensionConfig.e_3;
                }
            } else {
                typedExtensionConfig = (TypedExtensionConfig) builder.getMessage();
            }
            this.c2 = new SingleFieldBuilderV3(typedExtensionConfig, getParentForChildren(), isClean());
            this.b2 = null;
        }
        return this.c2;
    }

    /**
     * Wraps J1 in a RepeatedFieldBuilderV3 and passes bit 256 of f to say whether J1 is a private
     * mutable list the builder may change in place. Afterwards J1 is null, and O, P, b and
     * buildPartial all go through K1.
     */
    public final RepeatedFieldBuilderV3 K() {
        if (this.K1 == null) {
            this.K1 = new RepeatedFieldBuilderV3(this.J1, (this.f & 256) != 0, getParentForChildren(), isClean());
            this.J1 = null;
        }
        return this.K1;
    }

    /**
     * Builder for the BoolValue at field 14 under bit 67108864 of e. It starts from p1 or the
     * default BoolValue.
     */
    public final SingleFieldBuilderV3 L() {
        BoolValue boolValue;
        SingleFieldBuilderV3 builder = this.q1;
        if (builder == null) {
            if (builder == null) {
                boolValue = this.p1;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) builder.getMessage();
            }
            this.q1 = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.p1 = null;
        }
        return this.q1;
    }

    // Creates the nested field builders up front when the message class asks for it.
    public final void M() {
        // Each call below replaces a plain value field with its builder and sets the field to
        // null, so buildPartial then reads only builders. The three oneof builders y, C and E are
        // left out because calling any of them would select a oneof case.
        if (HttpConnectionManager.f()) {
            p();
            g();
            I();
            h();
            q();
            n();
            o();
            D();
            t();
            H();
            B();
            z();
            j();
            i();
            c();
            d();
            e();
            L();
            v();
            k();
            r();
            l();
            F();
            K();
            u();
            A();
            s();
            G();
            w();
            x();
            J();
            f();
        }
    }

    /**
     * Merges a BoolValue into field 53, under bit 8388608 of f. If builder g2 exists, the value is
     * merged into it. If not, the value replaces f2 when the bit is clear or f2 is null or the
     * default instance. Otherwise f() moves f2 into g2 and the two values are merged there, field
     * by field.
     */
    public final void N(BoolValue boolValue) {
        SingleFieldBuilderV3 builder = this.g2;
        if (builder == null) {
            if ((this.f & 8388608) != 0) {
                BoolValue current = this.f2;
                if (current == null || current == BoolValue.getDefaultInstance()) {
                    this.f2 = boolValue;
                } else {
                    this.f |= 8388608;
                    onChanged();
                    ((BoolValue.Builder) f().getBuilder()).mergeFrom(boolValue);
                }
            } else {
                this.f2 = boolValue;
            }
        } else {
            builder.mergeFrom(boolValue);
        }
        // f2 is null at this point only when g2 now holds the value. For example, merging into an
        // unset field stores the argument in f2 and this step then sets bit 8388608.
        if (this.f2 != null) {
            this.f |= 8388608;
            onChanged();
        }
    }

    // Merges every field set on the given message into this builder.
    public final void O(HttpConnectionManager httpConnectionManager) {
        // Merging the default instance does nothing: the method returns before any bit is set or
        // onChanged is called.
        if (httpConnectionManager == HttpConnectionManager.y1) {
            return;
        }
        // Proto3 scalars are merged only when the source value is not the default. A zero enum,
        // empty string or false bool in the source leaves this builder's value alone, so merging
        // can never reset a set scalar to its default.
        if (httpConnectionManager.f != 0) {
            this.g = httpConnectionManager.f;
            this.e |= 1;
            onChanged();
        }
        if (!httpConnectionManager.H().isEmpty()) {
            this.h = httpConnectionManager.g;
            this.e |= 2;
            onChanged();
        }
        // HttpFilter list, no builder. If this list is empty, the source list is adopted by
        // reference and bit 32 is cleared (mask -33 is ~32), so a later add copies it first.
        // Otherwise the list is copied once into an ArrayList and the source is appended. Example:
        // 2 local filters plus 3 incoming gives 5, local ones first.
        if (this.m == null) {
            if (!httpConnectionManager.h.isEmpty()) {
                if (this.l.isEmpty()) {
                    this.l = httpConnectionManager.h;
                    this.e &= -33;
                } else {
                    if ((this.e & 32) == 0) {
                        this.l = new ArrayList(this.l);
                        this.e |= 32;
                    }
                    this.l.addAll(httpConnectionManager.h);
                }
                onChanged();
            }
        } else if (!httpConnectionManager.h.isEmpty()) {
            if (this.m.isEmpty()) {
                this.m.dispose();
                this.m = null;
                this.l = httpConnectionManager.h;
                this.e &= -33;
                this.m = HttpConnectionManager.a() ? p() : null;
            } else {
                this.m.addAllMessages(httpConnectionManager.h);
            }
        }
        // Merge steps used for every sub-message field below. An existing builder merges the
        // value. Without one, an unset, null or default current value is simply replaced. A real
        // current value is moved into a builder via the accessor (here g()) and merged field by
        // field.
        if (httpConnectionManager.T()) {
            BoolValue value = httpConnectionManager.j();
            SingleFieldBuilderV3 builder = this.o;
            if (builder == null) {
                if ((this.e & 64) != 0) {
                    BoolValue current = this.n;
                    if (current == null || current == BoolValue.getDefaultInstance()) {
                        this.n = value;
                    } else {
                        this.e |= 64;
                        onChanged();
                        ((BoolValue.Builder) g().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.n = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            // This sets the bit when the plain field ends up holding the value. In the branch that
            // created the builder, n is already null here, and the bit was set in that branch
            // before the merge.
            if (this.n != null) {
                this.e |= 64;
                onChanged();
            }
        }
        // Tracing follows the same steps. Its field-by-field merge calls method j on the nested
        // builder type, just as the later fields call their own builder types' merge methods.
        if (httpConnectionManager.o0()) {
            HttpConnectionManager.Tracing value = httpConnectionManager.M();
            SingleFieldBuilderV3 builder = this.q;
            if (builder == null) {
                if ((this.e & 128) != 0) {
                    HttpConnectionManager.Tracing current = this.p;
                    if (current == null || current == HttpConnectionManager.Tracing.k) {
                        this.p = value;
                    } else {
                        this.e |= 128;
                        onChanged();
                        ((m) I().getBuilder()).j(value);
                    }
                } else {
                    this.p = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.p != null) {
                this.e |= 128;
                onChanged();
            }
        }
        // HttpProtocolOptions at field 35, bit 256 of e. When a real value is present it is merged
        // through the builder returned by h().
        if (httpConnectionManager.U()) {
            HttpProtocolOptions value = httpConnectionManager.k();
            SingleFieldBuilderV3 builder = this.s;
            if (builder == null) {
                if ((this.e & 256) != 0) {
                    HttpProtocolOptions current = this.r;
                    if (current == null || current == HttpProtocolOptions.j) {
                        this.r = value;
                    } else {
                        this.e |= 256;
                        onChanged();
                        ((e1) h().getBuilder()).i(value);
                    }
                } else {
                    this.r = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.r != null) {
                this.e |= 256;
                onChanged();
            }
        }
        // Bool at field 58, bit 512 of e. Only true is copied, so a false in the source never
        // clears a true here.
        if (httpConnectionManager.l) {
            this.t = httpConnectionManager.l;
            this.e |= 512;
            onChanged();
        }
        // Http1ProtocolOptions at field 8, bit 1024 of e. Its builder comes from q().
        if (httpConnectionManager.a0()) {
            Http1ProtocolOptions value = httpConnectionManager.q();
            SingleFieldBuilderV3 builder = this.v;
            if (builder == null) {
                if ((this.e & 1024) != 0) {
                    Http1ProtocolOptions current = this.u;
                    if (current == null || current == Http1ProtocolOptions.m) {
                        this.u = value;
                    } else {
                        this.e |= 1024;
                        onChanged();
                        ((w0) q().getBuilder()).g(value);
                    }
                } else {
                    this.u = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.u != null) {
                this.e |= 1024;
                onChanged();
            }
        }
        // Http2ProtocolOptions at field 9, bit 2048 of e, merged through n() when needed.
        if (httpConnectionManager.Y()) {
            Http2ProtocolOptions value = httpConnectionManager.o();
            SingleFieldBuilderV3 builder = this.x;
            if (builder == null) {
                if ((this.e & 2048) != 0) {
                    Http2ProtocolOptions current = this.w;
                    if (current == null || current == Http2ProtocolOptions.s) {
                        this.w = value;
                    } else {
                        this.e |= 2048;
                        onChanged();
                        ((b1) n().getBuilder()).r(value);
                    }
                } else {
                    this.w = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.w != null) {
                this.e |= 2048;
                onChanged();
            }
        }
        // Http3ProtocolOptions at field 44, bit 4096 of e, merged through o() when needed.
        if (httpConnectionManager.Z()) {
            Http3ProtocolOptions value = httpConnectionManager.p();
            SingleFieldBuilderV3 builder = this.z;
            if (builder == null) {
                if ((this.e & 4096) != 0) {
                    Http3ProtocolOptions current = this.y;
                    if (current == null || current == Http3ProtocolOptions.g) {
                        this.y = value;
                    } else {
                        this.e |= 4096;
                        onChanged();
                        ((Http3ProtocolOptionsBuilder) o().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.y = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.y != null) {
                this.e |= 4096;
                onChanged();
            }
        }
        // Emptiness is tested on the source's F() result, but the value copied is its field p. A
        // non-empty source string overwrites this builder's string.
        if (!httpConnectionManager.F().isEmpty()) {
            this.A = httpConnectionManager.p;
            this.e |= 8192;
            onChanged();
        }
        // Enum number at field 34, copied only when non-zero, because zero is the proto3 default.
        if (httpConnectionManager.q != 0) {
            this.C = httpConnectionManager.q;
            this.e |= 16384;
            onChanged();
        }
        if (httpConnectionManager.k0()) {
            SchemeHeaderTransformation value = httpConnectionManager.D();
            SingleFieldBuilderV3 builder = this.G;
            if (builder == null) {
                if ((this.e & 32768) != 0) {
                    SchemeHeaderTransformation current = this.D;
                    if (current == null || current == SchemeHeaderTransformation.e_3) {
                        this.D = value;
                    } else {
                        this.e |= 32768;
                        onChanged();
                        ((n1) D().getBuilder()).c(value);
                    }
                } else {
                    this.D = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.D != null) {
                this.e |= 32768;
                onChanged();
            }
        }
        // UInt32Value at field 29. Its builder comes from t(), not from the method named I.
        if (httpConnectionManager.d0()) {
            UInt32Value value = httpConnectionManager.t();
            SingleFieldBuilderV3 builder = this.I;
            if (builder == null) {
                if ((this.e & 65536) != 0) {
                    UInt32Value current = this.H;
                    if (current == null || current == UInt32Value.getDefaultInstance()) {
                        this.H = value;
                    } else {
                        this.e |= 65536;
                        onChanged();
                        ((UInt32Value.Builder) t().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.H = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.H != null) {
                this.e |= 65536;
                onChanged();
            }
        }
        // Durations at fields 24, 28, 41, 12 and 26 follow one after another. Each uses its own
        // bit (131072 through 2097152 of e) and its own accessor: H, B, z, j and i.
        if (httpConnectionManager.n0()) {
            Duration value = httpConnectionManager.J();
            SingleFieldBuilderV3 builder = this.M;
            if (builder == null) {
                if ((this.e & 131072) != 0) {
                    Duration current = this.K;
                    if (current == null || current == Duration.getDefaultInstance()) {
                        this.K = value;
                    } else {
                        this.e |= 131072;
                        onChanged();
                        ((Duration.Builder) H().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.K = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.K != null) {
                this.e |= 131072;
                onChanged();
            }
        }
        if (httpConnectionManager.j0()) {
            Duration value = httpConnectionManager.A();
            SingleFieldBuilderV3 builder = this.P;
            if (builder == null) {
                if ((this.e & 262144) != 0) {
                    Duration current = this.O;
                    if (current == null || current == Duration.getDefaultInstance()) {
                        this.O = value;
                    } else {
                        this.e |= 262144;
                        onChanged();
                        ((Duration.Builder) B().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.O = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.O != null) {
                this.e |= 262144;
                onChanged();
            }
        }
        if (httpConnectionManager.h0()) {
            Duration value = httpConnectionManager.y();
            SingleFieldBuilderV3 builder = this.Z;
            if (builder == null) {
                if ((this.e & 524288) != 0) {
                    Duration current = this.V;
                    if (current == null || current == Duration.getDefaultInstance()) {
                        this.V = value;
                    } else {
                        this.e |= 524288;
                        onChanged();
                        ((Duration.Builder) z().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.V = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.V != null) {
                this.e |= 524288;
                onChanged();
            }
        }
        if (httpConnectionManager.W()) {
            Duration value = httpConnectionManager.m();
            SingleFieldBuilderV3 builder = this.k0;
            if (builder == null) {
                if ((this.e & 1048576) != 0) {
                    Duration current = this.h0;
                    if (current == null || current == Duration.getDefaultInstance()) {
                        this.h0 = value;
                    } else {
                        this.e |= 1048576;
                        onChanged();
                        ((Duration.Builder) j().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.h0 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.h0 != null) {
                this.e |= 1048576;
                onChanged();
            }
        }
        if (httpConnectionManager.V()) {
            Duration value = httpConnectionManager.l();
            SingleFieldBuilderV3 builder = this.K0;
            if (builder == null) {
                if ((this.e & 2097152) != 0) {
                    Duration current = this.t0;
                    if (current == null || current == Duration.getDefaultInstance()) {
                        this.t0 = value;
                    } else {
                        this.e |= 2097152;
                        onChanged();
                        ((Duration.Builder) i().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.t0 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.t0 != null) {
                this.e |= 2097152;
                onChanged();
            }
        }
        // AccessLog list. Same ownership rules as the HttpFilter list, using bit 4194304; the mask
        // -4194305 is ~4194304 and clears only that bit.
        if (this.h1 == null) {
            if (!httpConnectionManager.y.isEmpty()) {
                if (this.g1.isEmpty()) {
                    this.g1 = httpConnectionManager.y;
                    this.e &= -4194305;
                } else {
                    if ((this.e & 4194304) == 0) {
                        this.g1 = new ArrayList(this.g1);
                        this.e |= 4194304;
                    }
                    this.g1.addAll(httpConnectionManager.y);
                }
                onChanged();
            }
        } else if (!httpConnectionManager.y.isEmpty()) {
            if (this.h1.isEmpty()) {
                this.h1.dispose();
                this.h1 = null;
                this.g1 = httpConnectionManager.y;
                this.e &= -4194305;
                this.h1 = HttpConnectionManager.b() ? c() : null;
            } else {
                this.h1.addAllMessages(httpConnectionManager.y);
            }
        }
        // Duration at field 54, bit 8388608 of e. Its builder comes from d().
        if (httpConnectionManager.Q()) {
            Duration value = httpConnectionManager.g();
            SingleFieldBuilderV3 builder = this.l1;
            if (builder == null) {
                if ((this.e & 8388608) != 0) {
                    Duration current = this.k1;
                    if (current == null || current == Duration.getDefaultInstance()) {
                        this.k1 = value;
                    } else {
                        this.e |= 8388608;
                        onChanged();
                        ((Duration.Builder) d().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.k1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.k1 != null) {
                this.e |= 8388608;
                onChanged();
            }
        }
        // Bool at field 55, bit 16777216 of e, copied only when true.
        if (httpConnectionManager.A) {
            this.m1 = httpConnectionManager.A;
            this.e |= 16777216;
            onChanged();
        }
        // Access log options at field 56, bit 33554432 of e, merged through e() when a real value
        // is already present.
        if (httpConnectionManager.R()) {
            HttpConnectionManager.HcmAccessLogOptions value = httpConnectionManager.h();
            SingleFieldBuilderV3 builder = this.o1;
            if (builder == null) {
                if ((this.e & 33554432) != 0) {
                    HttpConnectionManager.HcmAccessLogOptions current = this.n1;
                    if (current == null || current == HttpConnectionManager.HcmAccessLogOptions.f) {
                        this.n1 = value;
                    } else {
                        this.e |= 33554432;
                        onChanged();
                        ((c) e().getBuilder()).d(value);
                    }
                } else {
                    this.n1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.n1 != null) {
                this.e |= 33554432;
                onChanged();
            }
        }
        // BoolValue at field 14, bit 67108864 of e, merged through L().
        if (httpConnectionManager.q0()) {
            BoolValue value = httpConnectionManager.O();
            SingleFieldBuilderV3 builder = this.q1;
            if (builder == null) {
                if ((this.e & 67108864) != 0) {
                    BoolValue current = this.p1;
                    if (current == null || current == BoolValue.getDefaultInstance()) {
                        this.p1 = value;
                    } else {
                        this.e |= 67108864;
                        onChanged();
                        ((BoolValue.Builder) L().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.p1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.p1 != null) {
                this.e |= 67108864;
                onChanged();
            }
        }
        // uint32 at field 19, copied only when the source value is non-zero.
        if (httpConnectionManager.G != 0) {
            this.r1 = httpConnectionManager.G;
            this.e |= 134217728;
            onChanged();
        }
        // TypedExtensionConfig list of field 46, owned under bit 268435456; -268435457 clears just
        // that bit. A builder is recreated only when HttpConnectionManager.c() returns true.
        if (this.t1 == null) {
            if (!httpConnectionManager.H.isEmpty()) {
                if (this.s1.isEmpty()) {
                    this.s1 = httpConnectionManager.H;
                    this.e &= -268435457;
                } else {
                    if ((this.e & 268435456) == 0) {
                        this.s1 = new ArrayList(this.s1);
                        this.e |= 268435456;
                    }
                    this.s1.addAll(httpConnectionManager.H);
                }
                onChanged();
            }
        } else if (!httpConnectionManager.H.isEmpty()) {
            if (this.t1.isEmpty()) {
                this.t1.dispose();
                this.t1 = null;
                this.s1 = httpConnectionManager.H;
                this.e &= -268435457;
                this.t1 = HttpConnectionManager.c() ? v() : null;
            } else {
                this.t1.addAllMessages(httpConnectionManager.H);
            }
        }
        // Second TypedExtensionConfig list, field 52, bit 536870912. The builder is recreated only
        // when HttpConnectionManager.d() returns true.
        if (this.v1 == null) {
            if (!httpConnectionManager.I.isEmpty()) {
                if (this.u1.isEmpty()) {
                    this.u1 = httpConnectionManager.I;
                    this.e &= -536870913;
                } else {
                    if ((this.e & 536870912) == 0) {
                        this.u1 = new ArrayList(this.u1);
                        this.e |= 536870912;
                    }
                    this.u1.addAll(httpConnectionManager.I);
                }
                onChanged();
            }
        } else if (!httpConnectionManager.I.isEmpty()) {
            if (this.v1.isEmpty()) {
                this.v1.dispose();
                this.v1 = null;
                this.u1 = httpConnectionManager.I;
                this.e &= -536870913;
                this.v1 = HttpConnectionManager.d() ? k() : null;
            } else {
                this.v1.addAllMessages(httpConnectionManager.I);
            }
        }
        // Internal address config at field 25, bit 1073741824 of e, merged through r().
        if (httpConnectionManager.b0()) {
            HttpConnectionManager.InternalAddressConfig value = httpConnectionManager.r();
            SingleFieldBuilderV3 builder = this.x1;
            if (builder == null) {
                if ((this.e & 1073741824) != 0) {
                    HttpConnectionManager.InternalAddressConfig current = this.w1;
                    if (current == null || current == HttpConnectionManager.InternalAddressConfig.d) {
                        this.w1 = value;
                    } else {
                        this.e |= 1073741824;
                        onChanged();
                        ((e) r().getBuilder()).c(value);
                    }
                } else {
                    this.w1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.w1 != null) {
                this.e |= 1073741824;
                onChanged();
            }
        }
        // Integer.MIN_VALUE is bit 1 << 31, the last of the 32 flags in word e; every later field
        // keeps its flag in word f.
        if (httpConnectionManager.M) {
            this.y1 = httpConnectionManager.M;
            this.e |= Integer.MIN_VALUE;
            onChanged();
        }
        // First field of the second word: the string z1 under bit 1 of f, copied when the source
        // string is non-empty.
        if (!httpConnectionManager.P().isEmpty()) {
            this.z1 = httpConnectionManager.O;
            this.f |= 1;
            onChanged();
        }
        // BoolValue at field 15, bit 2 of f. Its builder comes from l().
        if (httpConnectionManager.X()) {
            BoolValue value = httpConnectionManager.n();
            SingleFieldBuilderV3 builder = this.B1;
            if (builder == null) {
                if ((this.f & 2) != 0) {
                    BoolValue current = this.A1;
                    if (current == null || current == BoolValue.getDefaultInstance()) {
                        this.A1 = value;
                    } else {
                        this.f |= 2;
                        onChanged();
                        ((BoolValue.Builder) l().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.A1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.A1 != null) {
                this.f |= 2;
                onChanged();
            }
        }
        if (httpConnectionManager.V) {
            this.C1 = httpConnectionManager.V;
            this.f |= 4;
            onChanged();
        }
        if (httpConnectionManager.Z) {
            this.D1 = httpConnectionManager.Z;
            this.f |= 8;
            onChanged();
        }
        // Enum number at field 16, bit 16 of f, copied only when non-zero.
        if (httpConnectionManager.h0 != 0) {
            this.E1 = httpConnectionManager.h0;
            this.f |= 16;
            onChanged();
        }
        // Client-cert details at field 17, bit 32 of f, merged through F().
        if (httpConnectionManager.l0()) {
            HttpConnectionManager.SetCurrentClientCertDetails value = httpConnectionManager.G();
            SingleFieldBuilderV3 builder = this.G1;
            if (builder == null) {
                if ((this.f & 32) != 0) {
                    HttpConnectionManager.SetCurrentClientCertDetails current = this.F1;
                    if (current == null || current == HttpConnectionManager.SetCurrentClientCertDetails.h) {
                        this.F1 = value;
                    } else {
                        this.f |= 32;
                        onChanged();
                        ((k) F().getBuilder()).d(value);
                    }
                } else {
                    this.F1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.F1 != null) {
                this.f |= 32;
                onChanged();
            }
        }
        if (httpConnectionManager.t0) {
            this.H1 = httpConnectionManager.t0;
            this.f |= 64;
            onChanged();
        }
        if (httpConnectionManager.K0) {
            this.I1 = httpConnectionManager.K0;
            this.f |= 128;
            onChanged();
        }
        // UpgradeConfig list under bit 256 of f; -257 clears only that bit. The builder is
        // recreated only when HttpConnectionManager.e() returns true.
        if (this.K1 == null) {
            if (!httpConnectionManager.g1.isEmpty()) {
                if (this.J1.isEmpty()) {
                    this.J1 = httpConnectionManager.g1;
                    this.f &= -257;
                } else {
                    if ((this.f & 256) == 0) {
                        this.J1 = new ArrayList(this.J1);
                        this.f |= 256;
                    }
                    this.J1.addAll(httpConnectionManager.g1);
                }
                onChanged();
            }
        } else if (!httpConnectionManager.g1.isEmpty()) {
            if (this.K1.isEmpty()) {
                this.K1.dispose();
                this.K1 = null;
                this.J1 = httpConnectionManager.g1;
                this.f &= -257;
                this.K1 = HttpConnectionManager.e() ? K() : null;
            } else {
                this.K1.addAllMessages(httpConnectionManager.g1);
            }
        }
        // BoolValue at field 30, bit 512 of f. Its builder comes from u().
        if (httpConnectionManager.e0()) {
            BoolValue value = httpConnectionManager.u();
            SingleFieldBuilderV3 builder = this.M1;
            if (builder == null) {
                if ((this.f & 512) != 0) {
                    BoolValue current = this.L1;
                    if (current == null || current == BoolValue.getDefaultInstance()) {
                        this.L1 = value;
                    } else {
                        this.f |= 512;
                        onChanged();
                        ((BoolValue.Builder) u().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.L1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.L1 != null) {
                this.f |= 512;
                onChanged();
            }
        }
        if (httpConnectionManager.k1) {
            this.N1 = httpConnectionManager.k1;
            this.f |= 1024;
            onChanged();
        }
        // Enum number at field 45, bit 2048 of f, copied only when non-zero.
        if (httpConnectionManager.l1 != 0) {
            this.O1 = httpConnectionManager.l1;
            this.f |= 2048;
            onChanged();
        }
        // RequestIDExtension at field 36, bit 4096 of f, merged through A().
        if (httpConnectionManager.i0()) {
            RequestIDExtension value = httpConnectionManager.z();
            SingleFieldBuilderV3 builder = this.Q1;
            if (builder == null) {
                if ((this.f & 4096) != 0) {
                    RequestIDExtension current = this.P1;
                    if (current == null || current == RequestIDExtension.d) {
                        this.P1 = value;
                    } else {
                        this.f |= 4096;
                        onChanged();
                        ((RequestIDExtensionBuilder) A().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.P1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.P1 != null) {
                this.f |= 4096;
                onChanged();
            }
        }
        // LocalReplyConfig at field 38, bit 8192 of f, merged through s().
        if (httpConnectionManager.c0()) {
            LocalReplyConfig value = httpConnectionManager.s();
            SingleFieldBuilderV3 builder = this.S1;
            if (builder == null) {
                if ((this.f & 8192) != 0) {
                    LocalReplyConfig current = this.R1;
                    if (current == null || current == LocalReplyConfig.e_3) {
                        this.R1 = value;
                    } else {
                        this.f |= 8192;
                        onChanged();
                        ((LocalReplyConfigBuilder) s().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.R1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.R1 != null) {
                this.f |= 8192;
                onChanged();
            }
        }
        if (httpConnectionManager.o1) {
            this.T1 = httpConnectionManager.o1;
            this.f |= 16384;
            onChanged();
        }
        // BoolValue at field 40, bit 65536 of f, merged through G(). No field in this builder uses
        // bit 32768 of f.
        if (httpConnectionManager.m0()) {
            BoolValue value = httpConnectionManager.I();
            SingleFieldBuilderV3 builder = this.V1;
            if (builder == null) {
                if ((this.f & 65536) != 0) {
                    BoolValue current = this.U1;
                    if (current == null || current == BoolValue.getDefaultInstance()) {
                        this.U1 = value;
                    } else {
                        this.f |= 65536;
                        onChanged();
                        ((BoolValue.Builder) G().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.U1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.U1 != null) {
                this.f |= 65536;
                onChanged();
            }
        }
        // Path normalization options at field 43, bit 131072 of f, merged through w().
        if (httpConnectionManager.f0()) {
            HttpConnectionManager.PathNormalizationOptions value = httpConnectionManager.v();
            SingleFieldBuilderV3 builder = this.X1;
            if (builder == null) {
                if ((this.f & 131072) != 0) {
                    HttpConnectionManager.PathNormalizationOptions current = this.W1;
                    if (current == null || current == HttpConnectionManager.PathNormalizationOptions.e_3) {
                        this.W1 = value;
                    } else {
                        this.f |= 131072;
                        onChanged();
                        ((g) w().getBuilder()).e(value);
                    }
                } else {
                    this.W1 = value;
                }
            } else {
                builder.mergeFrom(value);
            }
            if (this.W1 != null) {
                this.f |= 131072;
                onChanged();
            }
        }
        if (httpConnectionManager.r1) {
            this.Y1 = httpConnectionManager.r1;
            this.f |= 262144;
            onChanged();
        }
        // ProxyStatusConfig at field 49 goes through Q, which has the same logic as the inline
        // blocks above.
        if (httpConnectionManager.g0()) {
            Q(httpConnectionManager.w());
        }
        // The single TypedExtensionConfig at field 50 goes through U.
        if (httpConnectionManager.p0()) {
            U(httpConnectionManager.N());
        }
        if (httpConnectionManager.u1) {
            this.d2 = httpConnectionManager.u1;
            this.f |= 2097152;
            onChanged();
        }
        if (httpConnectionManager.v1) {
            this.e2 = httpConnectionManager.v1;
            this.f |= 4194304;
            onChanged();
        }
        // The BoolValue at field 53, under bit 8388608 of f, goes through N.
        if (httpConnectionManager.S()) {
            N(httpConnectionManager.i());
        }
        // Route specifier oneof: ordinals 0, 1 and 2 of the source's case enum go to R, S and T
        // for Rds, RouteConfiguration and ScopedRoutes. Any other ordinal leaves this builder's
        // oneof as it is.
        switch (httpConnectionManager.C().ordinal()) {
            case 0:
                R(httpConnectionManager.x());
                break;
            case 1:
                S(httpConnectionManager.B());
                break;
            case 2:
                T(httpConnectionManager.E());
                break;
        }
        // Second oneof: when the source's case has ordinal 0, its bool is copied and c is set to
        // 42. Unlike the plain bools above, a false value is copied too and replaces a true.
        if (httpConnectionManager.L().ordinal() == 0) {
            boolean oneofValue = httpConnectionManager.K();
            this.c = 42;
            this.d = oneofValue;
            onChanged();
        }
        // Unknown fields of the source are merged last, after every known field.
        super.mergeUnknownFields(httpConnectionManager.getUnknownFields());
        onChanged();
    }

    // Reads fields from the stream until the end tag or an unparseable unknown field.
    public final void P(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry throws NullPointerException here, before any byte is read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag packs the field number and wire type as number << 3 | type. For
                    // example, 8 is field 1 with type 0 (varint) and 18 is field 2 with type 2
                    // (length-delimited).
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.g = codedInputStream.readEnum();
                            this.e |= 1;
                            break;
                        case 18:
                            this.h = codedInputStream.readStringRequireUtf8();
                            this.e |= 2;
                            break;
                        // y() has already selected case 3 and dropped any other route specifier. A
                        // second tag-26 record merges into the same Rds rather than replacing it.
                        case 26:
                            codedInputStream.readMessage(y().getBuilder(), extensionRegistryLite);
                            this.a = 3;
                            break;
                        case 34:
                            codedInputStream.readMessage(C().getBuilder(), extensionRegistryLite);
                            this.a = 4;
                            break;
                        // Each tag-42 record is a whole HttpFilter, appended in input order.
                        // Before the first append the list is copied into an ArrayList unless bit
                        // 32 says it is already private.
                        case 42:
                            HttpFilter httpFilter = (HttpFilter) codedInputStream.readMessage(HttpFilter.d(), extensionRegistryLite);
                            if (this.m == null) {
                                if ((this.e & 32) == 0) {
                                    this.l = new ArrayList(this.l);
                                    this.e |= 32;
                                }
                                this.l.add(httpFilter);
                                break;
                            } else {
                                this.m.addMessage(httpFilter);
                                break;
                            }
                        // Sub-messages are read through their builders, so a field that appears
                        // twice in the input is merged rather than replaced; the presence bit is
                        // set afterwards.
                        case 50:
                            codedInputStream.readMessage(g().getBuilder(), extensionRegistryLite);
                            this.e |= 64;
                            break;
                        case 58:
                            codedInputStream.readMessage(I().getBuilder(), extensionRegistryLite);
                            this.e |= 128;
                            break;
                        case 66:
                            codedInputStream.readMessage(q().getBuilder(), extensionRegistryLite);
                            this.e |= 1024;
                            break;
                        case 74:
                            codedInputStream.readMessage(n().getBuilder(), extensionRegistryLite);
                            this.e |= 2048;
                            break;
                        case 82:
                            this.A = codedInputStream.readStringRequireUtf8();
                            this.e |= 8192;
                            break;
                        case 98:
                            codedInputStream.readMessage(j().getBuilder(), extensionRegistryLite);
                            this.e |= 1048576;
                            break;
                        case 106:
                            AccessLog accessLog = (AccessLog) codedInputStream.readMessage(AccessLog.d(), extensionRegistryLite);
                            if (this.h1 == null) {
                                if ((this.e & 4194304) == 0) {
                                    this.g1 = new ArrayList(this.g1);
                                    this.e |= 4194304;
                                }
                                this.g1.add(accessLog);
                                break;
                            } else {
                                this.h1.addMessage(accessLog);
                                break;
                            }
                        case 114:
                            codedInputStream.readMessage(L().getBuilder(), extensionRegistryLite);
                            this.e |= 67108864;
                            break;
                        case 122:
                            codedInputStream.readMessage(l().getBuilder(), extensionRegistryLite);
                            this.f |= 2;
                            break;
                        // Tag 128 is field 16 as varint (16 << 3 | 0 = 128). readEnum returns the
                        // raw number, unknown numbers included.
                        case 128:
                            this.E1 = codedInputStream.readEnum();
                            this.f |= 16;
                            break;
                        case 138:
                            codedInputStream.readMessage(F().getBuilder(), extensionRegistryLite);
                            this.f |= 32;
                            break;
                        // Scalars are overwritten, so when a bool or number appears more than
                        // once, the last occurrence wins.
                        case 144:
                            this.H1 = codedInputStream.readBool();
                            this.f |= 64;
                            break;
                        case 152:
                            this.r1 = codedInputStream.readUInt32();
                            this.e |= 134217728;
                            break;
                        case 160:
                            this.I1 = codedInputStream.readBool();
                            this.f |= 128;
                            break;
                        case 168:
                            this.y1 = codedInputStream.readBool();
                            this.e |= Integer.MIN_VALUE;
                            break;
                        case 178:
                            this.z1 = codedInputStream.readStringRequireUtf8();
                            this.f |= 1;
                            break;
                        case 186:
                            HttpConnectionManager.UpgradeConfig upgradeConfig = (HttpConnectionManager.UpgradeConfig) codedInputStream.readMessage(HttpConnectionManager.UpgradeConfig.e(), extensionRegistryLite);
                            if (this.K1 == null) {
                                if ((this.f & 256) == 0) {
                                    this.J1 = new ArrayList(this.J1);
                                    this.f |= 256;
                                }
                                this.J1.add(upgradeConfig);
                                break;
                            } else {
                                this.K1.addMessage(upgradeConfig);
                                break;
                            }
                        case 194:
                            codedInputStream.readMessage(H().getBuilder(), extensionRegistryLite);
                            this.e |= 131072;
                            break;
                        case 202:
                            codedInputStream.readMessage(r().getBuilder(), extensionRegistryLite);
                            this.e |= 1073741824;
                            break;
                        case 210:
                            codedInputStream.readMessage(i().getBuilder(), extensionRegistryLite);
                            this.e |= 2097152;
                            break;
                        case 226:
                            codedInputStream.readMessage(B().getBuilder(), extensionRegistryLite);
                            this.e |= 262144;
                            break;
                        case 234:
                            codedInputStream.readMessage(t().getBuilder(), extensionRegistryLite);
                            this.e |= 65536;
                            break;
                        case 242:
                            codedInputStream.readMessage(u().getBuilder(), extensionRegistryLite);
                            this.f |= 512;
                            break;
                        // Tag 250 is field 31 (250 >> 3), the ScopedRoutes case; E() discards a
                        // previously selected Rds or RouteConfiguration.
                        case 250:
                            codedInputStream.readMessage(E().getBuilder(), extensionRegistryLite);
                            this.a = 31;
                            break;
                        case 256:
                            this.C1 = codedInputStream.readBool();
                            this.f |= 4;
                            break;
                        case 264:
                            this.N1 = codedInputStream.readBool();
                            this.f |= 1024;
                            break;
                        case 272:
                            this.C = codedInputStream.readEnum();
                            this.e |= 16384;
                            break;
                        case 282:
                            codedInputStream.readMessage(h().getBuilder(), extensionRegistryLite);
                            this.e |= 256;
                            break;
                        case 290:
                            codedInputStream.readMessage(A().getBuilder(), extensionRegistryLite);
                            this.f |= 4096;
                            break;
                        case 296:
                            this.D1 = codedInputStream.readBool();
                            this.f |= 8;
                            break;
                        case 306:
                            codedInputStream.readMessage(s().getBuilder(), extensionRegistryLite);
                            this.f |= 8192;
                            break;
                        case 312:
                            this.T1 = codedInputStream.readBool();
                            this.f |= 16384;
                            break;
                        case 322:
                            codedInputStream.readMessage(G().getBuilder(), extensionRegistryLite);
                            this.f |= 65536;
                            break;
                        case 330:
                            codedInputStream.readMessage(z().getBuilder(), extensionRegistryLite);
                            this.e |= 524288;
                            break;
                        // Tag 336 is field 42, the bool oneof. The value is boxed into d and c
                        // becomes 42; the last occurrence wins.
                        case 336:
                            this.d = Boolean.valueOf(codedInputStream.readBool());
                            this.c = 42;
                            break;
                        case 346:
                            codedInputStream.readMessage(w().getBuilder(), extensionRegistryLite);
                            this.f |= 131072;
                            break;
                        case 354:
                            codedInputStream.readMessage(o().getBuilder(), extensionRegistryLite);
                            this.e |= 4096;
                            break;
                        case 360:
                            this.O1 = codedInputStream.readEnum();
                            this.f |= 2048;
                            break;
                        // TypedExtensionConfig.f is the parser used for each tag-370 entry.
                        // Entries are appended in order, copying the list first unless bit
                        // 268435456 is set.
                        case 370:
                            TypedExtensionConfig extensionConfig = (TypedExtensionConfig) codedInputStream.readMessage(TypedExtensionConfig.f, extensionRegistryLite);
                            if (this.t1 == null) {
                                if ((this.e & 268435456) == 0) {
                                    this.s1 = new ArrayList(this.s1);
                                    this.e |= 268435456;
                                }
                                this.s1.add(extensionConfig);
                                break;
                            } else {
                                this.t1.addMessage(extensionConfig);
                                break;
                            }
                        case 376:
                            this.Y1 = codedInputStream.readBool();
                            this.f |= 262144;
                            break;
                        case 386:
                            codedInputStream.readMessage(D().getBuilder(), extensionRegistryLite);
                            this.e |= 32768;
                            break;
                        case 394:
                            codedInputStream.readMessage(x().getBuilder(), extensionRegistryLite);
                            this.f |= 524288;
                            break;
                        case 402:
                            codedInputStream.readMessage(J().getBuilder(), extensionRegistryLite);
                            this.f |= 1048576;
                            break;
                        case 408:
                            this.d2 = codedInputStream.readBool();
                            this.f |= 2097152;
                            break;
                        // Tag 418 is field 52 and fills the second TypedExtensionConfig list under
                        // bit 536870912, using the same parser.
                        case 418:
                            TypedExtensionConfig additionalExtensionConfig = (TypedExtensionConfig) codedInputStream.readMessage(TypedExtensionConfig.f, extensionRegistryLite);
                            if (this.v1 == null) {
                                if ((this.e & 536870912) == 0) {
                                    this.u1 = new ArrayList(this.u1);
                                    this.e |= 536870912;
                                }
                                this.u1.add(additionalExtensionConfig);
                                break;
                            } else {
                                this.v1.addMessage(additionalExtensionConfig);
                                break;
                            }
                        case 426:
                            codedInputStream.readMessage(f().getBuilder(), extensionRegistryLite);
                            this.f |= 8388608;
                            break;
                        case 434:
                            codedInputStream.readMessage(d().getBuilder(), extensionRegistryLite);
                            this.e |= 8388608;
                            break;
                        case 440:
                            this.m1 = codedInputStream.readBool();
                            this.e |= 16777216;
                            break;
                        case 450:
                            codedInputStream.readMessage(e().getBuilder(), extensionRegistryLite);
                            this.e |= 33554432;
                            break;
                        case 456:
                            this.e2 = codedInputStream.readBool();
                            this.f |= 4194304;
                            break;
                        case 464:
                            this.t = codedInputStream.readBool();
                            this.e |= 512;
                            break;
                        // parseUnknownField keeps unrecognised tags in the unknown field set. A
                        // false return, as for an end-group tag, stops reading.
                        default:
                            if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                onChanged();
                throw th;
            }
        }
        // On normal completion, one change notification covers the whole parse.
        onChanged();
    }

    /**
     * Merges a ProxyStatusConfig into field 49, under bit 524288 of f, with the same steps as N.
     * Builder a2 merges when it exists; a missing or default Z1 is replaced; a real Z1 is moved
     * into a2 via x() and merged there.
     */
    public final void Q(HttpConnectionManager.ProxyStatusConfig proxyStatusConfig) {
        SingleFieldBuilderV3 builder = this.a2;
        if (builder == null) {
            if ((this.f & 524288) != 0) {
                HttpConnectionManager.ProxyStatusConfig current = this.Z1;
                if (current == null || current == HttpConnectionManager.ProxyStatusConfig.h) {
                    this.Z1 = proxyStatusConfig;
                } else {
                    this.f |= 524288;
                    onChanged();
                    ((i) x().getBuilder()).c(proxyStatusConfig);
                }
            } else {
                this.Z1 = proxyStatusConfig;
            }
        } else {
            builder.mergeFrom(proxyStatusConfig);
        }
        if (this.Z1 != null) {
            this.f |= 524288;
            onChanged();
        }
    }

    /**
     * Merges an Rds into the route specifier oneof and selects case 3. Without builder i, if case
     * 3 is active and holds a non-default Rds, a new Rds is built from the default by merging the
     * current value and then the argument, so the argument's set fields win. In every other case
     * the argument replaces b_3, dropping a RouteConfiguration or ScopedRoutes held before.
     */
    public final void R(Rds rds) {
        SingleFieldBuilderV3 builder = this.i;
        if (builder == null) {
            if (this.a == 3) {
                GeneratedMessageV3 current = this.b_3;
                Rds defaultRds = Rds.e_3;
                if (current != defaultRds) {
                    RdsBuilder rdsBuilder = defaultRds.toBuilder();
                    rdsBuilder.mergeFrom((Rds) current);
                    rdsBuilder.mergeFrom(rds);
                    this.b_3 = rdsBuilder.buildPartial();
                } else {
                    this.b_3 = rds;
                }
            } else {
                this.b_3 = rds;
            }
            onChanged();
        } else if (this.a == 3) {
            builder.mergeFrom(rds);
        } else {
            builder.setMessage(rds);
        }
        this.a = 3;
    }

    /**
     * Same as R for case 4. The merge runs through the RouteConfiguration builder's method o,
     * first with the current value and then with the argument.
     */
    public final void S(RouteConfiguration routeConfiguration) {
        SingleFieldBuilderV3 builder = this.j;
        if (builder == null) {
            if (this.a == 4) {
                GeneratedMessageV3 current = this.b_3;
                RouteConfiguration defaultConfiguration = RouteConfiguration.t;
                if (current != defaultConfiguration) {
                    o1 configurationBuilder = defaultConfiguration.toBuilder();
                    configurationBuilder.o((RouteConfiguration) current);
                    configurationBuilder.o(routeConfiguration);
                    this.b_3 = configurationBuilder.buildPartial();
                } else {
                    this.b_3 = routeConfiguration;
                }
            } else {
                this.b_3 = routeConfiguration;
            }
            onChanged();
        } else if (this.a == 4) {
            builder.mergeFrom(routeConfiguration);
        } else {
            builder.setMessage(routeConfiguration);
        }
        this.a = 4;
    }

    /**
     * Same as R for case 31. Without a builder, merging into an active non-default ScopedRoutes
     * applies the current value and then the argument through method g of the ScopedRoutes builder
     * type.
     */
    public final void T(ScopedRoutes scopedRoutes) {
        SingleFieldBuilderV3 builder = this.k;
        if (builder == null) {
            if (this.a == 31) {
                GeneratedMessageV3 current = this.b_3;
                ScopedRoutes defaultRoutes = ScopedRoutes.h;
                if (current != defaultRoutes) {
                    q routesBuilder = defaultRoutes.toBuilder();
                    routesBuilder.g((ScopedRoutes) current);
                    routesBuilder.g(scopedRoutes);
                    this.b_3 = routesBuilder.buildPartial();
                } else {
                    this.b_3 = scopedRoutes;
                }
            } else {
                this.b_3 = scopedRoutes;
            }
            onChanged();
        } else if (this.a == 31) {
            builder.mergeFrom(scopedRoutes);
        } else {
            builder.setMessage(scopedRoutes);
        }
        this.a = 31;
    }

    /**
     * Merges the argument into the single TypedExtensionConfig at field 50, under bit 1048576 of
     * f. It replaces b2 when b2 is unset, null or TypedExtensionConfig.e_3; otherwise it merges
     * through the builder J() creates.
     */
    public final void U(TypedExtensionConfig typedExtensionConfig) {
        SingleFieldBuilderV3 builder = this.c2;
        if (builder == null) {
            if ((this.f & 1048576) != 0) {
                TypedExtensionConfig current = this.b2;
                if (current == null || current == TypedExtensionConfig.e_3) {
                    this.b2 = typedExtensionConfig;
                } else {
                    this.f |= 1048576;
                    onChanged();
                    ((TypedExtensionConfigBuilder) J().getBuilder()).mergeFrom(typedExtensionConfig);
                }
            } else {
                this.b2 = typedExtensionConfig;
            }
        } else {
            builder.mergeFrom(typedExtensionConfig);
        }
        if (this.b2 != null) {
            this.f |= 1048576;
            onChanged();
        }
    }

    /**
     * Builds without checks first, then throws the library's uninitialized-message exception if
     * the result reports itself as not initialized; otherwise returns it as is.
     */
    @Override
    public final Message build() {
        HttpConnectionManager buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    /**
     * Creates the message, resets its fields to defaults, then copies only the fields whose bits
     * are set. Lists are handed over, not copied: an owned list is wrapped unmodifiable and its
     * bit cleared. The builder and the message then share it, and the next add on this builder
     * copies it first.
     */
    @Override
    public final HttpConnectionManager buildPartial() {
        HttpConnectionManager httpConnectionManager = new HttpConnectionManager(this);
        // Defaults are written first, so a field whose bit is clear ends up zero, empty or false
        // in the message.
        httpConnectionManager.b_3 = 0;
        httpConnectionManager.d = 0;
        httpConnectionManager.f = 0;
        httpConnectionManager.g = "";
        httpConnectionManager.l = false;
        httpConnectionManager.p = "";
        httpConnectionManager.q = 0;
        httpConnectionManager.A = false;
        httpConnectionManager.G = 0;
        httpConnectionManager.M = false;
        httpConnectionManager.O = "";
        httpConnectionManager.V = false;
        httpConnectionManager.Z = false;
        httpConnectionManager.h0 = 0;
        httpConnectionManager.t0 = false;
        httpConnectionManager.K0 = false;
        httpConnectionManager.k1 = false;
        httpConnectionManager.l1 = 0;
        httpConnectionManager.o1 = false;
        httpConnectionManager.r1 = false;
        httpConnectionManager.u1 = false;
        httpConnectionManager.v1 = false;
        httpConnectionManager.x1 = -1;
        // A list with a builder is finished through m.build(); a plain list is frozen in place.
        if (this.m == null) {
            if ((this.e & 32) != 0) {
                this.l = Collections.unmodifiableList(this.l);
                this.e &= -33;
            }
            httpConnectionManager.h = this.l;
        } else {
            httpConnectionManager.h = this.m.build();
        }
        if (this.h1 == null) {
            if ((this.e & 4194304) != 0) {
                this.g1 = Collections.unmodifiableList(this.g1);
                this.e &= -4194305;
            }
            httpConnectionManager.y = this.g1;
        } else {
            httpConnectionManager.y = this.h1.build();
        }
        if (this.t1 == null) {
            if ((this.e & 268435456) != 0) {
                this.s1 = Collections.unmodifiableList(this.s1);
                this.e &= -268435457;
            }
            httpConnectionManager.H = this.s1;
        } else {
            httpConnectionManager.H = this.t1.build();
        }
        if (this.v1 == null) {
            if ((this.e & 536870912) != 0) {
                this.u1 = Collections.unmodifiableList(this.u1);
                this.e &= -536870913;
            }
            httpConnectionManager.I = this.u1;
        } else {
            httpConnectionManager.I = this.v1.build();
        }
        if (this.K1 == null) {
            if ((this.f & 256) != 0) {
                this.J1 = Collections.unmodifiableList(this.J1);
                this.f &= -257;
            }
            httpConnectionManager.g1 = this.J1;
        } else {
            httpConnectionManager.g1 = this.K1.build();
        }
        int bits = this.e;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                httpConnectionManager.f = this.g;
            }
            if ((bits & 2) != 0) {
                httpConnectionManager.g = this.h;
            }
            // present collects the message's own presence bits, which exist only for sub-message
            // fields and are numbered one after another. Bit 64 of e maps to 1, 128 to 2, 256 to
            // 4, 1024 to 8, and so on up to 1073741824, which maps to 65536. Scalars get no bit in
            // the message.
            int present = 0;
            if ((bits & 64) != 0) {
                SingleFieldBuilderV3 builder = this.o;
                // When the builder exists, its build() result is used, because the plain field was
                // set to null when the builder was created.
                httpConnectionManager.i = builder == null ? this.n : (BoolValue) builder.build();
                present = 1;
            }
            if ((bits & 128) != 0) {
                SingleFieldBuilderV3 builder = this.q;
                httpConnectionManager.j = builder == null ? this.p : (HttpConnectionManager.Tracing) builder.build();
                present |= 2;
            }
            if ((bits & 256) != 0) {
                SingleFieldBuilderV3 builder = this.s;
                httpConnectionManager.k = builder == null ? this.r : (HttpProtocolOptions) builder.build();
                present |= 4;
            }
            if ((bits & 512) != 0) {
                httpConnectionManager.l = this.t;
            }
            if ((bits & 1024) != 0) {
                SingleFieldBuilderV3 builder = this.v;
                httpConnectionManager.m = builder == null ? this.u : (Http1ProtocolOptions) builder.build();
                present |= 8;
            }
            if ((bits & 2048) != 0) {
                SingleFieldBuilderV3 builder = this.x;
                httpConnectionManager.n = builder == null ? this.w : (Http2ProtocolOptions) builder.build();
                present |= 16;
            }
            if ((bits & 4096) != 0) {
                SingleFieldBuilderV3 builder = this.z;
                httpConnectionManager.o = builder == null ? this.y : (Http3ProtocolOptions) builder.build();
                present |= 32;
            }
            if ((bits & 8192) != 0) {
                httpConnectionManager.p = this.A;
            }
            if ((bits & 16384) != 0) {
                httpConnectionManager.q = this.C;
            }
            if ((bits & 32768) != 0) {
                SingleFieldBuilderV3 builder = this.G;
                httpConnectionManager.r = builder == null ? this.D : (SchemeHeaderTransformation) builder.build();
                present |= 64;
            }
            if ((bits & 65536) != 0) {
                SingleFieldBuilderV3 builder = this.I;
                httpConnectionManager.s = builder == null ? this.H : (UInt32Value) builder.build();
                present |= 128;
            }
            if ((bits & 131072) != 0) {
                SingleFieldBuilderV3 builder = this.M;
                httpConnectionManager.t = builder == null ? this.K : (Duration) builder.build();
                present |= 256;
            }
            if ((bits & 262144) != 0) {
                SingleFieldBuilderV3 builder = this.P;
                httpConnectionManager.u = builder == null ? this.O : (Duration) builder.build();
                present |= 512;
            }
            if ((524288 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.Z;
                httpConnectionManager.v = builder == null ? this.V : (Duration) builder.build();
                present |= 1024;
            }
            if ((1048576 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.k0;
                httpConnectionManager.w = builder == null ? this.h0 : (Duration) builder.build();
                present |= 2048;
            }
            if ((2097152 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.K0;
                httpConnectionManager.x = builder == null ? this.t0 : (Duration) builder.build();
                present |= 4096;
            }
            if ((8388608 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.l1;
                httpConnectionManager.z = builder == null ? this.k1 : (Duration) builder.build();
                present |= 8192;
            }
            if ((16777216 & bits) != 0) {
                httpConnectionManager.A = this.m1;
            }
            if ((33554432 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.o1;
                httpConnectionManager.C = builder == null ? this.n1 : (HttpConnectionManager.HcmAccessLogOptions) builder.build();
                present |= 16384;
            }
            if ((67108864 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.q1;
                httpConnectionManager.D = builder == null ? this.p1 : (BoolValue) builder.build();
                present |= 32768;
            }
            if ((134217728 & bits) != 0) {
                httpConnectionManager.G = this.r1;
            }
            if ((1073741824 & bits) != 0) {
                SingleFieldBuilderV3 builder = this.x1;
                httpConnectionManager.K = builder == null ? this.w1 : (HttpConnectionManager.InternalAddressConfig) builder.build();
                present |= 65536;
            }
            if ((bits & Integer.MIN_VALUE) != 0) {
                httpConnectionManager.M = this.y1;
            }
            // Bits from the first word are ORed into a_3 of the message once all of its fields are
            // copied.
            httpConnectionManager.a_3 |= present;
        }
        int bits2 = this.f;
        if (bits2 != 0) {
            if ((bits2 & 1) != 0) {
                httpConnectionManager.O = this.z1;
            }
            // The second word continues the message's numbering: bit 2 of f becomes 131072, the
            // next after 65536, and bit 8388608 of f ends at 67108864.
            int present2 = 0;
            if ((bits2 & 2) != 0) {
                SingleFieldBuilderV3 builder = this.B1;
                httpConnectionManager.P = builder == null ? this.A1 : (BoolValue) builder.build();
                present2 = 131072;
            }
            if ((bits2 & 4) != 0) {
                httpConnectionManager.V = this.C1;
            }
            if ((bits2 & 8) != 0) {
                httpConnectionManager.Z = this.D1;
            }
            if ((bits2 & 16) != 0) {
                httpConnectionManager.h0 = this.E1;
            }
            if ((bits2 & 32) != 0) {
                SingleFieldBuilderV3 builder = this.G1;
                httpConnectionManager.k0 = builder == null ? this.F1 : (HttpConnectionManager.SetCurrentClientCertDetails) builder.build();
                present2 |= 262144;
            }
            if ((bits2 & 64) != 0) {
                httpConnectionManager.t0 = this.H1;
            }
            if ((bits2 & 128) != 0) {
                httpConnectionManager.K0 = this.I1;
            }
            if ((bits2 & 512) != 0) {
                SingleFieldBuilderV3 builder = this.M1;
                httpConnectionManager.h1 = builder == null ? this.L1 : (BoolValue) builder.build();
                present2 |= 524288;
            }
            if ((bits2 & 1024) != 0) {
                httpConnectionManager.k1 = this.N1;
            }
            if ((bits2 & 2048) != 0) {
                httpConnectionManager.l1 = this.O1;
            }
            if ((bits2 & 4096) != 0) {
                SingleFieldBuilderV3 builder = this.Q1;
                httpConnectionManager.m1 = builder == null ? this.P1 : (RequestIDExtension) builder.build();
                present2 |= 1048576;
            }
            if ((bits2 & 8192) != 0) {
                SingleFieldBuilderV3 builder = this.S1;
                httpConnectionManager.n1 = builder == null ? this.R1 : (LocalReplyConfig) builder.build();
                present2 |= 2097152;
            }
            if ((bits2 & 16384) != 0) {
                httpConnectionManager.o1 = this.T1;
            }
            if ((65536 & bits2) != 0) {
                SingleFieldBuilderV3 builder = this.V1;
                httpConnectionManager.p1 = builder == null ? this.U1 : (BoolValue) builder.build();
                present2 |= 4194304;
            }
            if ((131072 & bits2) != 0) {
                SingleFieldBuilderV3 builder = this.X1;
                httpConnectionManager.q1 = builder == null ? this.W1 : (HttpConnectionManager.PathNormalizationOptions) builder.build();
                present2 |= 8388608;
            }
            if ((262144 & bits2) != 0) {
                httpConnectionManager.r1 = this.Y1;
            }
            if ((524288 & bits2) != 0) {
                SingleFieldBuilderV3 builder = this.a2;
                httpConnectionManager.s1 = builder == null ? this.Z1 : (HttpConnectionManager.ProxyStatusConfig) builder.build();
                present2 |= 16777216;
            }
            if ((1048576 & bits2) != 0) {
                SingleFieldBuilderV3 builder = this.c2;
                httpConnectionManager.t1 = builder == null ? this.b2 : (TypedExtensionConfig) builder.build();
                present2 |= 33554432;
            }
            if ((2097152 & bits2) != 0) {
                httpConnectionManager.u1 = this.d2;
            }
            if ((bits2 & 4194304) != 0) {
                httpConnectionManager.v1 = this.e2;
            }
            if ((8388608 & bits2) != 0) {
                SingleFieldBuilderV3 builder = this.g2;
                httpConnectionManager.w1 = builder == null ? this.f2 : (BoolValue) builder.build();
                present2 |= 67108864;
            }
            httpConnectionManager.a_3 |= present2;
        }
        // Oneof case and value are copied as they stand. If the builder for the active case
        // exists, its build() result replaces b_3, which is null in that state.
        httpConnectionManager.b_3 = this.a;
        httpConnectionManager.c = this.b_3;
        SingleFieldBuilderV3 rdsBuilder = this.i;
        // A builder for an inactive case is ignored, even when it still holds content.
        if (rdsBuilder != null && this.a == 3) {
            httpConnectionManager.c = rdsBuilder.build();
        }
        SingleFieldBuilderV3 routeConfigurationBuilder = this.j;
        if (routeConfigurationBuilder != null && this.a == 4) {
            httpConnectionManager.c = routeConfigurationBuilder.build();
        }
        SingleFieldBuilderV3 scopedRoutesBuilder = this.k;
        if (scopedRoutesBuilder != null && this.a == 31) {
            httpConnectionManager.c = scopedRoutesBuilder.build();
        }
        // The second oneof needs no builder: its case and boxed bool are copied directly.
        httpConnectionManager.d = this.c;
        httpConnectionManager.e_3 = this.d;
        onBuilt();
        return httpConnectionManager;
    }

    /**
     * Reflection-based edits are handled by the superclass. This override and the similar ones
     * below only narrow the returned type to this builder.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (a) super.addRepeatedField(fieldDescriptor, obj);
    }

    // Resets every field, nested builder and oneof to its default.
    public final void b() {
        // The superclass part runs first. Setting both flag words to zero then clears every
        // presence and list-ownership bit at once.
        super.clear();
        this.e = 0;
        this.f = 0;
        this.g = 0;
        this.h = "";
        // Oneof builders are emptied but kept, so a later y(), C() or E() reuses the same builder
        // object.
        if (this.i != null) {
            this.i.clear();
        }
        if (this.j != null) {
            this.j.clear();
        }
        if (this.k != null) {
            this.k.clear();
        }
        // A repeated field keeps its builder and empties it, or else goes back to the shared empty
        // list. Either way the ownership bit ends up clear, so the next add makes a fresh copy.
        if (this.m == null) {
            this.l = Collections.emptyList();
        } else {
            this.l = null;
            this.m.clear();
        }
        this.e &= -33;
        this.n = null;
        // Single-field builders are disposed and dropped, so the next accessor call creates a
        // fresh builder from the default instance.
        if (this.o != null) {
            this.o.dispose();
            this.o = null;
        }
        this.p = null;
        if (this.q != null) {
            this.q.dispose();
            this.q = null;
        }
        this.r = null;
        if (this.s != null) {
            this.s.dispose();
            this.s = null;
        }
        this.t = false;
        this.u = null;
        if (this.v != null) {
            this.v.dispose();
            this.v = null;
        }
        this.w = null;
        if (this.x != null) {
            this.x.dispose();
            this.x = null;
        }
        this.y = null;
        if (this.z != null) {
            this.z.dispose();
            this.z = null;
        }
        this.A = "";
        this.C = 0;
        this.D = null;
        if (this.G != null) {
            this.G.dispose();
            this.G = null;
        }
        this.H = null;
        if (this.I != null) {
            this.I.dispose();
            this.I = null;
        }
        this.K = null;
        if (this.M != null) {
            this.M.dispose();
            this.M = null;
        }
        this.O = null;
        if (this.P != null) {
            this.P.dispose();
            this.P = null;
        }
        this.V = null;
        if (this.Z != null) {
            this.Z.dispose();
            this.Z = null;
        }
        this.h0 = null;
        if (this.k0 != null) {
            this.k0.dispose();
            this.k0 = null;
        }
        this.t0 = null;
        if (this.K0 != null) {
            this.K0.dispose();
            this.K0 = null;
        }
        if (this.h1 == null) {
            this.g1 = Collections.emptyList();
        } else {
            this.g1 = null;
            this.h1.clear();
        }
        this.e &= -4194305;
        this.k1 = null;
        if (this.l1 != null) {
            this.l1.dispose();
            this.l1 = null;
        }
        this.m1 = false;
        this.n1 = null;
        if (this.o1 != null) {
            this.o1.dispose();
            this.o1 = null;
        }
        this.p1 = null;
        if (this.q1 != null) {
            this.q1.dispose();
            this.q1 = null;
        }
        this.r1 = 0;
        if (this.t1 == null) {
            this.s1 = Collections.emptyList();
        } else {
            this.s1 = null;
            this.t1.clear();
        }
        this.e &= -268435457;
        if (this.v1 == null) {
            this.u1 = Collections.emptyList();
        } else {
            this.u1 = null;
            this.v1.clear();
        }
        this.e &= -536870913;
        this.w1 = null;
        if (this.x1 != null) {
            this.x1.dispose();
            this.x1 = null;
        }
        this.y1 = false;
        this.z1 = "";
        this.A1 = null;
        if (this.B1 != null) {
            this.B1.dispose();
            this.B1 = null;
        }
        this.C1 = false;
        this.D1 = false;
        this.E1 = 0;
        this.F1 = null;
        if (this.G1 != null) {
            this.G1.dispose();
            this.G1 = null;
        }
        this.H1 = false;
        this.I1 = false;
        if (this.K1 == null) {
            this.J1 = Collections.emptyList();
        } else {
            this.J1 = null;
            this.K1.clear();
        }
        this.f &= -257;
        this.L1 = null;
        if (this.M1 != null) {
            this.M1.dispose();
            this.M1 = null;
        }
        this.N1 = false;
        this.O1 = 0;
        this.P1 = null;
        if (this.Q1 != null) {
            this.Q1.dispose();
            this.Q1 = null;
        }
        this.R1 = null;
        if (this.S1 != null) {
            this.S1.dispose();
            this.S1 = null;
        }
        this.T1 = false;
        this.U1 = null;
        if (this.V1 != null) {
            this.V1.dispose();
            this.V1 = null;
        }
        this.W1 = null;
        if (this.X1 != null) {
            this.X1.dispose();
            this.X1 = null;
        }
        this.Y1 = false;
        this.Z1 = null;
        if (this.a2 != null) {
            this.a2.dispose();
            this.a2 = null;
        }
        this.b2 = null;
        if (this.c2 != null) {
            this.c2.dispose();
            this.c2 = null;
        }
        this.d2 = false;
        this.e2 = false;
        this.f2 = null;
        if (this.g2 != null) {
            this.g2.dispose();
            this.g2 = null;
        }
        // Both oneofs return to case 0 with no value.
        this.a = 0;
        this.b_3 = null;
        this.c = 0;
        this.d = null;
    }

    /**
     * Public entry point to b(), returning this builder for chaining.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (a) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (a) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (a) super.clone();
    }

    /**
     * Builder for the AccessLog list, created from g1 and told through bit 4194304 of e whether g1
     * may be changed in place.
     */
    public final RepeatedFieldBuilderV3 c() {
        if (this.h1 == null) {
            this.h1 = new RepeatedFieldBuilderV3(this.g1, (this.e & 4194304) != 0, getParentForChildren(), isClean());
            this.g1 = null;
        }
        return this.h1;
    }

    /**
     * Builder for the Duration at field 54, under bit 8388608 of e, starting from k1 or the
     * default Duration.
     */
    public final SingleFieldBuilderV3 d() {
        Duration duration;
        SingleFieldBuilderV3 builder = this.l1;
        if (builder == null) {
            if (builder == null) {
                duration = this.k1;
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            this.l1 = new SingleFieldBuilderV3(duration, getParentForChildren(), isClean());
            this.k1 = null;
        }
        return this.l1;
    }

    /**
     * Builder for the access log options at field 56, under bit 33554432 of e. It starts from n1
     * or HcmAccessLogOptions.f.
     */
    public final SingleFieldBuilderV3 e() {
        HttpConnectionManager.HcmAccessLogOptions hcmAccessLogOptions;
        SingleFieldBuilderV3 builder = this.o1;
        if (builder == null) {
            if (builder == null) {
                hcmAccessLogOptions = this.n1;
                if (hcmAccessLogOptions == null) {
                    hcmAccessLogOptions = HttpConnectionManager.HcmAccessLogOptions.f;
                }
            } else {
                hcmAccessLogOptions = (HttpConnectionManager.HcmAccessLogOptions) builder.getMessage();
            }
            this.o1 = new SingleFieldBuilderV3(hcmAccessLogOptions, getParentForChildren(), isClean());
            this.n1 = null;
        }
        return this.o1;
    }

    /**
     * Builder for the BoolValue at field 53, under bit 8388608 of f. N calls it when it has to
     * merge into an existing non-default value.
     */
    public final SingleFieldBuilderV3 f() {
        BoolValue boolValue;
        SingleFieldBuilderV3 builder = this.g2;
        if (builder == null) {
            if (builder == null) {
                boolValue = this.f2;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) builder.getMessage();
            }
            this.g2 = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.f2 = null;
        }
        return this.g2;
    }

    /**
     * Builder for the BoolValue at field 6, under bit 64 of e. It starts from n or the default
     * BoolValue.
     */
    public final SingleFieldBuilderV3 g() {
        BoolValue boolValue;
        SingleFieldBuilderV3 builder = this.o;
        if (builder == null) {
            if (builder == null) {
                boolValue = this.n;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) builder.getMessage();
            }
            this.o = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.n = null;
        }
        return this.o;
    }

    /**
     * This is the instance O compares against to skip merging entirely.
     */
    @Override
    public final Message getDefaultInstanceForType() {
        return HttpConnectionManager.y1;
    }

    /**
     * Descriptor used by the reflection-based setField, clearField and related superclass methods.
     */
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.httpConnectionManagerDescriptor;
    }

    /**
     * Builder for HttpProtocolOptions at field 35, under bit 256 of e. It starts from r or
     * HttpProtocolOptions.j.
     */
    public final SingleFieldBuilderV3 h() {
        HttpProtocolOptions httpProtocolOptions;
        SingleFieldBuilderV3 builder = this.s;
        if (builder == null) {
            if (builder == null) {
                httpProtocolOptions = this.r;
                if (httpProtocolOptions == null) {
                    httpProtocolOptions = HttpProtocolOptions.j;
                }
            } else {
                httpProtocolOptions = (HttpProtocolOptions) builder.getMessage();
            }
            this.s = new SingleFieldBuilderV3(httpProtocolOptions, getParentForChildren(), isClean());
            this.r = null;
        }
        return this.s;
    }

    /**
     * Builder for the Duration at field 26, under bit 2097152 of e, stored in field K0.
     */
    public final SingleFieldBuilderV3 i() {
        Duration duration;
        SingleFieldBuilderV3 builder = this.K0;
        if (builder == null) {
            if (builder == null) {
                duration = this.t0;
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            this.K0 = new SingleFieldBuilderV3(duration, getParentForChildren(), isClean());
            this.t0 = null;
        }
        return this.K0;
    }

    /**
     * Binds the accessor table to the message class and this builder class on first use; the
     * superclass's reflective calls go through it.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.httpConnectionManagerFieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.class, a.class);
    }

    /**
     * Returns true unconditionally, so build() depends only on the isInitialized check of the
     * built message.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Builder for the Duration at field 12, under bit 1048576 of e, stored in field k0.
     */
    public final SingleFieldBuilderV3 j() {
        Duration duration;
        SingleFieldBuilderV3 builder = this.k0;
        if (builder == null) {
            if (builder == null) {
                duration = this.h0;
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            this.k0 = new SingleFieldBuilderV3(duration, getParentForChildren(), isClean());
            this.h0 = null;
        }
        return this.k0;
    }

    /**
     * Builder for the second TypedExtensionConfig list (field 52), created from u1 with ownership
     * taken from bit 536870912 of e.
     */
    public final RepeatedFieldBuilderV3 k() {
        if (this.v1 == null) {
            this.v1 = new RepeatedFieldBuilderV3(this.u1, (this.e & 536870912) != 0, getParentForChildren(), isClean());
            this.u1 = null;
        }
        return this.v1;
    }

    /**
     * Builder for the BoolValue at field 15, under bit 2 of f, starting from A1.
     */
    public final SingleFieldBuilderV3 l() {
        BoolValue boolValue;
        SingleFieldBuilderV3 builder = this.B1;
        if (builder == null) {
            if (builder == null) {
                boolValue = this.A1;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) builder.getMessage();
            }
            this.B1 = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.A1 = null;
        }
        return this.B1;
    }

    /**
     * Delegates to P and returns this builder for chaining; parse errors come out as IOException.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        P(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A message of the same type takes the direct path through O; any other message falls back to
     * the superclass's reflective merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof HttpConnectionManager) {
            O((HttpConnectionManager) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (a) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Builder for Http2ProtocolOptions at field 9, under bit 2048 of e. It starts from w or
     * Http2ProtocolOptions.s.
     */
    public final SingleFieldBuilderV3 n() {
        Http2ProtocolOptions http2ProtocolOptions;
        SingleFieldBuilderV3 builder = this.x;
        if (builder == null) {
            if (builder == null) {
                http2ProtocolOptions = this.w;
                if (http2ProtocolOptions == null) {
                    http2ProtocolOptions = Http2ProtocolOptions.s;
                }
            } else {
                http2ProtocolOptions = (Http2ProtocolOptions) builder.getMessage();
            }
            this.x = new SingleFieldBuilderV3(http2ProtocolOptions, getParentForChildren(), isClean());
            this.w = null;
        }
        return this.x;
    }

    /**
     * Builder for Http3ProtocolOptions at field 44, under bit 4096 of e. It starts from y or
     * Http3ProtocolOptions.g.
     */
    public final SingleFieldBuilderV3 o() {
        Http3ProtocolOptions http3ProtocolOptions;
        SingleFieldBuilderV3 builder = this.z;
        if (builder == null) {
            if (builder == null) {
                http3ProtocolOptions = this.y;
                if (http3ProtocolOptions == null) {
                    http3ProtocolOptions = Http3ProtocolOptions.g;
                }
            } else {
                http3ProtocolOptions = (Http3ProtocolOptions) builder.getMessage();
            }
            this.z = new SingleFieldBuilderV3(http3ProtocolOptions, getParentForChildren(), isClean());
            this.y = null;
        }
        return this.z;
    }

    /**
     * Builder for the HttpFilter list, created from l with ownership taken from bit 32 of e. After
     * this call l is null and every filter edit goes through m.
     */
    public final RepeatedFieldBuilderV3 p() {
        if (this.m == null) {
            this.m = new RepeatedFieldBuilderV3(this.l, (this.e & 32) != 0, getParentForChildren(), isClean());
            this.l = null;
        }
        return this.m;
    }

    /**
     * Builder for Http1ProtocolOptions at field 8, under bit 1024 of e. It starts from u or
     * Http1ProtocolOptions.m.
     */
    public final SingleFieldBuilderV3 q() {
        Http1ProtocolOptions http1ProtocolOptions;
        SingleFieldBuilderV3 builder = this.v;
        if (builder == null) {
            if (builder == null) {
                http1ProtocolOptions = this.u;
                if (http1ProtocolOptions == null) {
                    http1ProtocolOptions = Http1ProtocolOptions.m;
                }
            } else {
                http1ProtocolOptions = (Http1ProtocolOptions) builder.getMessage();
            }
            this.v = new SingleFieldBuilderV3(http1ProtocolOptions, getParentForChildren(), isClean());
            this.u = null;
        }
        return this.v;
    }

    /**
     * Builder for the internal address config at field 25, under bit 1073741824 of e, starting
     * from w1.
     */
    public final SingleFieldBuilderV3 r() {
        HttpConnectionManager.InternalAddressConfig internalAddressConfig;
        SingleFieldBuilderV3 builder = this.x1;
        if (builder == null) {
            if (builder == null) {
                internalAddressConfig = this.w1;
                if (internalAddressConfig == null) {
                    internalAddressConfig = HttpConnectionManager.InternalAddressConfig.d;
                }
            } else {
                internalAddressConfig = (HttpConnectionManager.InternalAddressConfig) builder.getMessage();
            }
            this.x1 = new SingleFieldBuilderV3(internalAddressConfig, getParentForChildren(), isClean());
            this.w1 = null;
        }
        return this.x1;
    }

    /**
     * Builder for LocalReplyConfig at field 38, under bit 8192 of f, starting from R1 or
     * LocalReplyConfig.e_3.
     */
    public final SingleFieldBuilderV3 s() {
        LocalReplyConfig localReplyConfig;
        SingleFieldBuilderV3 builder = this.S1;
        if (builder == null) {
            if (builder == null) {
                localReplyConfig = this.R1;
                if (localReplyConfig == null) {
                    localReplyConfig = LocalReplyConfig.e_3;
                }
            } else {
                localReplyConfig = (LocalReplyConfig) builder.getMessage();
            }
            this.S1 = new SingleFieldBuilderV3(localReplyConfig, getParentForChildren(), isClean());
            this.R1 = null;
        }
        return this.S1;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (a) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (a) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (a) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Builder for the UInt32Value at field 29, under bit 65536 of e, stored in field I.
     */
    public final SingleFieldBuilderV3 t() {
        UInt32Value uInt32Value;
        SingleFieldBuilderV3 builder = this.I;
        if (builder == null) {
            if (builder == null) {
                uInt32Value = this.H;
                if (uInt32Value == null) {
                    uInt32Value = UInt32Value.getDefaultInstance();
                }
            } else {
                uInt32Value = (UInt32Value) builder.getMessage();
            }
            this.I = new SingleFieldBuilderV3(uInt32Value, getParentForChildren(), isClean());
            this.H = null;
        }
        return this.I;
    }

    /**
     * Builder for the BoolValue at field 30, under bit 512 of f, starting from L1.
     */
    public final SingleFieldBuilderV3 u() {
        BoolValue boolValue;
        SingleFieldBuilderV3 builder = this.M1;
        if (builder == null) {
            if (builder == null) {
                boolValue = this.L1;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) builder.getMessage();
            }
            this.M1 = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.L1 = null;
        }
        return this.M1;
    }

    /**
     * Builder for the TypedExtensionConfig list of field 46, created from s1 with ownership taken
     * from bit 268435456 of e.
     */
    public final RepeatedFieldBuilderV3 v() {
        if (this.t1 == null) {
            this.t1 = new RepeatedFieldBuilderV3(this.s1, (this.e & 268435456) != 0, getParentForChildren(), isClean());
            this.s1 = null;
        }
        return this.t1;
    }

    /**
     * Builder for the path normalization options at field 43, under bit 131072 of f, starting from
     * W1.
     */
    public final SingleFieldBuilderV3 w() {
        HttpConnectionManager.PathNormalizationOptions pathNormalizationOptions;
        SingleFieldBuilderV3 builder = this.X1;
        if (builder == null) {
            if (builder == null) {
                pathNormalizationOptions = this.W1;
                if (pathNormalizationOptions == null) {
                    pathNormalizationOptions = HttpConnectionManager.PathNormalizationOptions.e_3;
                }
            } else {
                pathNormalizationOptions = (HttpConnectionManager.PathNormalizationOptions) builder.getMessage();
            }
            this.X1 = new SingleFieldBuilderV3(pathNormalizationOptions, getParentForChildren(), isClean());
            this.W1 = null;
        }
        return this.X1;
    }

    /**
     * Builder for ProxyStatusConfig at field 49, under bit 524288 of f. Q calls it when merging
     * into an existing non-default value.
     */
    public final SingleFieldBuilderV3 x() {
        HttpConnectionManager.ProxyStatusConfig proxyStatusConfig;
        SingleFieldBuilderV3 builder = this.a2;
        if (builder == null) {
            if (builder == null) {
                proxyStatusConfig = this.Z1;
                if (proxyStatusConfig == null) {
                    proxyStatusConfig = HttpConnectionManager.ProxyStatusConfig.h;
                }
            } else {
                proxyStatusConfig = (HttpConnectionManager.ProxyStatusConfig) builder.getMessage();
            }
            this.a2 = new SingleFieldBuilderV3(proxyStatusConfig, getParentForChildren(), isClean());
            this.Z1 = null;
        }
        return this.a2;
    }

    /**
     * Returns the Rds builder of the oneof and selects case 3, the field number of tag 26. If
     * another case was active, b_3 is first replaced by Rds.e_3, so the earlier RouteConfiguration
     * or ScopedRoutes is discarded.
     */
    public final SingleFieldBuilderV3 y() {
        if (this.i == null) {
            if (this.a != 3) {
                this.b_3 = Rds.e_3;
            }
            this.i = new SingleFieldBuilderV3((Rds) this.b_3, getParentForChildren(), isClean());
            this.b_3 = null;
        }
        this.a = 3;
        onChanged();
        return this.i;
    }

    /**
     * Builder for the Duration at field 41, under bit 524288 of e, stored in field Z.
     */
    public final SingleFieldBuilderV3 z() {
        Duration duration;
        SingleFieldBuilderV3 builder = this.Z;
        if (builder == null) {
            if (builder == null) {
                duration = this.V;
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            this.Z = new SingleFieldBuilderV3(duration, getParentForChildren(), isClean());
            this.V = null;
        }
        return this.Z;
    }

    /**
     * Same defaults as the no-argument constructor. The parent passed here is notified of changes
     * in this builder, which is how this builder serves as a nested builder inside another one.
     */
    public a(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.a = 0;
        this.c = 0;
        this.g = 0;
        this.h = "";
        this.l = Collections.emptyList();
        this.A = "";
        this.C = 0;
        this.g1 = Collections.emptyList();
        this.s1 = Collections.emptyList();
        this.u1 = Collections.emptyList();
        this.z1 = "";
        this.E1 = 0;
        this.J1 = Collections.emptyList();
        this.O1 = 0;
        // M() runs after the defaults, so any builders it creates wrap them.
        M();
    }
}
