/*
 * Builds and merges a HealthCheck.HttpHealthCheck protocol buffer message, the type named by
 * getDescriptorForType and getDefaultInstanceForType. Data enters in three ways: direct writes to
 * the public fields, j() merging another message, and k() parsing wire-format bytes. buildPartial
 * then copies it into a new message. All paths share the bit field a and a rule for each message
 * or list field: the value lives in exactly one of two places, either the plain field or its
 * lazily created field builder. Once the builder exists the plain field is null, so every reader
 * checks the builder first.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.UnknownFieldSet;

import com.dortalor.android.datasourceadapter.proto.HealthCheckOuterClass;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Int64Range;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bits in a: 1 host, 2 path, 4 single payload, 16 UInt64Value, 64 string list, 512 and 2048 the
 * two enums, 1024 string matcher. Bits 8, 32, 128 and 256 work differently. They mean the matching
 * list (f, j, m or o) is a private ArrayList this builder may change in place, not that the field
 * is set.
 */
public final class p0 extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  // Bits marking which fields have been set.
  public int a;
  // Host (field 1).
  public String b;
  // Path (field 2).
  public String c;
  // Single payload (field 3) and its lazily created builder.
  public HealthCheck.Payload d;
  /**
   * Non-null only after h() ran. From then on it owns the payload and d stays null until b()
   * disposes it.
   */
  public SingleFieldBuilderV3 e;
  // Repeated payloads (field 4) and their lazily created builder.
  public List f;
  /**
   * Created by d(). While non-null, f is null and all payload list reads and appends go through
   * it.
   */
  public RepeatedFieldBuilderV3 g;
  // UInt64Value (field 14) and its lazily created builder.
  public UInt64Value h;
  /**
   * Created by f(). While non-null, h is null.
   */
  public SingleFieldBuilderV3 i;
  // Header value options (field 6) and their lazily created builder.
  public List j;
  /**
   * Created by e(). While non-null, j is null.
   */
  public RepeatedFieldBuilderV3 k;
  // Repeated strings (field 8).
  public LazyStringArrayList l;
  // Int64 ranges (field 9) and their lazily created builder.
  public List m;
  /**
   * Created by c(). While non-null, m is null.
   */
  public RepeatedFieldBuilderV3 n;
  // Int64 ranges (field 12) and their lazily created builder.
  public List o;
  /**
   * Created by g(). While non-null, o is null.
   */
  public RepeatedFieldBuilderV3 p;
  // Enum value (field 10).
  public int q;
  // String matcher (field 11) and its lazily created builder.
  public StringMatcher r;
  /**
   * Created by i(). While non-null, r is null.
   */
  public SingleFieldBuilderV3 s;
  // Enum value (field 13).
  public int t;

  /**
   * Starts every field empty or zero. When the static flag from HttpHealthCheck is true, all seven
   * field builders are created up front, so later access goes through the builders from the start.
   */
  public p0() {
    this.b = "";
    this.c = "";
    this.f = Collections.emptyList();
    this.j = Collections.emptyList();
    this.l = LazyStringArrayList.emptyList();
    this.m = Collections.emptyList();
    this.o = Collections.emptyList();
    this.q = 0;
    this.t = 0;
    boolean useFieldBuilders = HealthCheck.HttpHealthCheck.access$800();
    if (useFieldBuilders) {
      h();
      d();
      f();
      e();
      c();
      g();
      i();
    }
  }

  /**
   * Merges another message into this builder. Strings are taken only when non-empty and enums only
   * when non-zero, so a merge never clears a value already here. Singular messages are merged
   * field by field and repeated fields are appended. The default instance returns early because it
   * carries nothing to merge.
   */
  public final void j(HealthCheck.HttpHealthCheck otherMessage) {
    if (otherMessage == HealthCheck.HttpHealthCheck.o) {
      return;
    }
    if (!otherMessage.getHost().isEmpty()) {
      this.b = otherMessage.b;
      this.a |= 1;
      this.onChanged();
    }
    if (!otherMessage.getPath().isEmpty()) {
      this.c = otherMessage.c;
      this.a |= 2;
      this.onChanged();
    }
    // If a non-default payload is already set here, the incoming payload is merged into it through
    // the builder; otherwise it simply replaces d. For example, a builder that has no payload yet
    // just stores the other message's payload object.
    if (otherMessage.f()) {
      HealthCheck.Payload payload = otherMessage.c();
      SingleFieldBuilderV3 payloadBuilder = this.e;
      if (payloadBuilder == null) {
        if (((this.a & 4) != 0)
            && this.d != null
            && this.d != HealthCheck.Payload.d) {
          this.a |= 4;
          this.onChanged();
          ((r0) this.h().getBuilder()).b(payload);
        } else {
          this.d = payload;
        }
      } else {
        payloadBuilder.mergeFrom(payload);
      }
      if (this.d != null) {
        this.a |= 4;
        this.onChanged();
      }
    }
    // When our list is empty, the other message's list is adopted by reference and bit 8 is
    // cleared to mark it as not ours. The first later add, here or in k, copies it into a new
    // ArrayList, so the other message's list is never changed. A list already owned (bit 8 set) is
    // appended in place.
    if (this.g == null) {
      if (!otherMessage.e_3.isEmpty()) {
        if (this.f.isEmpty()) {
          this.f = otherMessage.e_3;
          this.a &= ~8;
        } else {
          if ((this.a & 8) == 0) {
            this.f = new ArrayList<HealthCheck.Payload>(this.f);
            this.a |= 8;
          }
          this.f.addAll(otherMessage.e_3);
        }
        this.onChanged();
      }
    } else {
      // With a builder present but empty, the builder is discarded and the other list adopted. The
      // builder is then rebuilt around that list when the flag allows; otherwise it stays null and
      // f holds the list.
      if (!otherMessage.e_3.isEmpty()) {
        if (this.g.isEmpty()) {
          this.g.dispose();
          this.g = null;
          this.f = otherMessage.e_3;
          this.a &= ~8;
          this.g =
              HealthCheck.HttpHealthCheck.access$2300()
                  ? this.d()
                  : null;
        } else {
          this.g.addAllMessages(otherMessage.e_3);
        }
      }
    }
    if (otherMessage.e()) {
      UInt64Value uint64Value = otherMessage.b();
      SingleFieldBuilderV3 uint64ValueBuilder = this.i;
      if (uint64ValueBuilder == null) {
        if (((this.a & 16) != 0)
            && this.h != null
            && this.h != UInt64Value.getDefaultInstance()) {
          this.a |= 16;
          this.onChanged();
          ((UInt64Value.Builder) this.f().getBuilder()).mergeFrom(uint64Value);
        } else {
          this.h = uint64Value;
        }
      } else {
        uint64ValueBuilder.mergeFrom(uint64Value);
      }
      if (this.h != null) {
        this.a |= 16;
        this.onChanged();
      }
    }
    // Same copy-on-write handling as the payload list, using bit 32 for the header value options.
    if (this.k == null) {
      if (!otherMessage.g.isEmpty()) {
        if (this.j.isEmpty()) {
          this.j = otherMessage.g;
          this.a &= ~32;
        } else {
          if ((this.a & 32) == 0) {
            this.j = new ArrayList<HeaderValueOption>(this.j);
            this.a |= 32;
          }
          this.j.addAll(otherMessage.g);
        }
        this.onChanged();
      }
    } else {
      if (!otherMessage.g.isEmpty()) {
        if (this.k.isEmpty()) {
          this.k.dispose();
          this.k = null;
          this.j = otherMessage.g;
          this.a &= ~32;
          this.k =
              HealthCheck.HttpHealthCheck.a()
                  ? this.e()
                  : null;
        } else {
          this.k.addAllMessages(otherMessage.g);
        }
      }
    }
    // Adopting the other message's strings is possible because a list whose isModifiable() is
    // false is copied before any add, both here and in k. Bit 64 is set in both branches because
    // buildPartial uses it as the presence test.
    if (!otherMessage.h.isEmpty()) {
      if (this.l.isEmpty()) {
        this.l = otherMessage.h;
        this.a |= 64;
      } else {
        if (!this.l.isModifiable()) {
          this.l = new LazyStringArrayList(this.l);
        }
        this.a |= 64;
        this.l.addAll(otherMessage.h);
      }
      this.onChanged();
    }
    // Same pattern for the field 9 ranges, with bit 128.
    if (this.n == null) {
      if (!otherMessage.i.isEmpty()) {
        if (this.m.isEmpty()) {
          this.m = otherMessage.i;
          this.a &= ~128;
        } else {
          if ((this.a & 128) == 0) {
            this.m = new ArrayList<Int64Range>(this.m);
            this.a |= 128;
          }
          this.m.addAll(otherMessage.i);
        }
        this.onChanged();
      }
    } else {
      if (!otherMessage.i.isEmpty()) {
        if (this.n.isEmpty()) {
          this.n.dispose();
          this.n = null;
          this.m = otherMessage.i;
          this.a &= ~128;
          this.n =
              HealthCheck.HttpHealthCheck.access$2500()
                  ? this.c()
                  : null;
        } else {
          this.n.addAllMessages(otherMessage.i);
        }
      }
    }
    // Same pattern for the field 12 ranges, with bit 256.
    if (this.p == null) {
      if (!otherMessage.j.isEmpty()) {
        if (this.o.isEmpty()) {
          this.o = otherMessage.j;
          this.a &= ~256;
        } else {
          if ((this.a & 256) == 0) {
            this.o = new ArrayList<Int64Range>(this.o);
            this.a |= 256;
          }
          this.o.addAll(otherMessage.j);
        }
        this.onChanged();
      }
    } else {
      if (!otherMessage.j.isEmpty()) {
        if (this.p.isEmpty()) {
          this.p.dispose();
          this.p = null;
          this.o = otherMessage.j;
          this.a &= ~256;
          this.p =
              HealthCheck.HttpHealthCheck.access$2600()
                  ? this.g()
                  : null;
        } else {
          this.p.addAllMessages(otherMessage.j);
        }
      }
    }
    int otherQ = otherMessage.k;
    // Zero counts as unset, so a zero in the other message leaves q unchanged.
    if (otherQ != 0) {
      this.q = otherQ;
      this.a |= 512;
      this.onChanged();
    }
    // Handled like the single payload above, with bit 1024.
    if (otherMessage.g()) {
      StringMatcher serviceNameMatcher = otherMessage.d();
      SingleFieldBuilderV3 serviceNameMatcherBuilder = this.s;
      if (serviceNameMatcherBuilder == null) {
        if (((this.a & 1024) != 0)
            && this.r != null
            && this.r != StringMatcher.e_3) {
          this.a |= 1024;
          this.onChanged();
          ((io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.k) this.i().getBuilder())
              .e(serviceNameMatcher);
        } else {
          this.r = serviceNameMatcher;
        }
      } else {
        serviceNameMatcherBuilder.mergeFrom(serviceNameMatcher);
      }
      if (this.r != null) {
        this.a |= 1024;
        this.onChanged();
      }
    }
    int otherT = otherMessage.m;
    if (otherT != 0) {
      this.t = otherT;
      this.a |= 2048;
      this.onChanged();
    }
    // Unknown fields are merged last; the final onChanged notifies any parent builder.
    this.mergeUnknownFields(otherMessage.getUnknownFields());
    this.onChanged();
  }

  /**
   * Parses wire-format fields into this builder, appending to or merging with what is already
   * here. Each tag is the field number times 8 plus the wire type. For example, 10 is field 1
   * length-delimited (1*8+2), 80 is field 10 varint (10*8+0) and 114 is field 14 length-delimited
   * (14*8+2). The loop stops at tag 0, which marks end of input.
   */
  public final void k(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Throws NullPointerException for a null registry before anything is read.
    extensionRegistry.getClass();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            this.b = input.readStringRequireUtf8();
            this.a |= 1;
            break;
          case 18:
            this.c = input.readStringRequireUtf8();
            this.a |= 2;
            break;
          case 26:
            // Reading into the builder rather than replacing d makes several occurrences of field
            // 3 merge into one payload.
            input.readMessage(this.h().getBuilder(), extensionRegistry);
            this.a |= 4;
            break;
          case 34:
            // Every element of a repeated field arrives under its own tag. The list is copied to a
            // private ArrayList the first time (bit 8 clear), so an empty shared list or an
            // adopted list is never modified.
            HealthCheck.Payload payload =
                (HealthCheck.Payload) input.readMessage(HealthCheck.Payload.e_3, extensionRegistry);
            if (this.g == null) {
              if ((this.a & 8) == 0) {
                this.f = new ArrayList<HealthCheck.Payload>(this.f);
                this.a |= 8;
              }
              this.f.add(payload);
            } else {
              this.g.addMessage(payload);
            }
            break;
          case 50:
            HeaderValueOption requestHeader =
                (HeaderValueOption) input.readMessage(HeaderValueOption.h, extensionRegistry);
            if (this.k == null) {
              if ((this.a & 32) == 0) {
                this.j = new ArrayList<HeaderValueOption>(this.j);
                this.a |= 32;
              }
              this.j.add(requestHeader);
            } else {
              this.k.addMessage(requestHeader);
            }
            break;
          case 66:
            String s = input.readStringRequireUtf8();
            if (!this.l.isModifiable()) {
              this.l = new LazyStringArrayList(this.l);
            }
            this.a |= 64;
            this.l.add(s);
            break;
          case 74:
            Int64Range expectedStatus = (Int64Range) input.readMessage(Int64Range.e, extensionRegistry);
            if (this.n == null) {
              if ((this.a & 128) == 0) {
                this.m = new ArrayList<Int64Range>(this.m);
                this.a |= 128;
              }
              this.m.add(expectedStatus);
            } else {
              this.n.addMessage(expectedStatus);
            }
            break;
          case 80:
            // The raw enum number is stored as read, without checking it against known values.
            int rawCodecType = input.readEnum();
            this.q = rawCodecType;
            this.a |= 512;
            break;
          case 90:
            input.readMessage(this.i().getBuilder(), extensionRegistry);
            this.a |= 1024;
            break;
          case 98:
            Int64Range retriableStatus = (Int64Range) input.readMessage(Int64Range.e, extensionRegistry);
            if (this.p == null) {
              if ((this.a & 256) == 0) {
                this.o = new ArrayList<Int64Range>(this.o);
                this.a |= 256;
              }
              this.o.add(retriableStatus);
            } else {
              this.p.addMessage(retriableStatus);
            }
            break;
          case 104:
            int rawEnumValue = input.readEnum();
            this.t = rawEnumValue;
            this.a |= 2048;
            break;
          case 114:
            input.readMessage(this.f().getBuilder(), extensionRegistry);
            this.a |= 16;
            break;
          default:
            // Unrecognized tags are kept as unknown fields; a false result, such as for an
            // end-group tag, ends the loop.
            boolean parsed = this.parseUnknownField(input, extensionRegistry, tag);
            if (!parsed) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Rethrows the underlying IOException when the parse error wrapped one, otherwise the parse
      // error itself.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails. Fields read before the error stay in the builder and
      // listeners still hear of the change.
      this.onChanged();
    }
  }

  // Lazily creates the builder for the single payload.
  public final SingleFieldBuilderV3 h() {
    if (this.e == null) {
      this.e =
          new SingleFieldBuilderV3(
              (this.e == null
                  ? this.d != null ? this.d : HealthCheck.Payload.d
                  : (HealthCheck.Payload) this.e.getMessage()),
              (this.getParentForChildren()),
              (this.isClean()));
      this.d = null;
    }
    return this.e;
  }

  // Lazily creates the builder for the repeated payloads.
  public final RepeatedFieldBuilderV3 d() {
    if (this.g == null) {
      this.g =
          new RepeatedFieldBuilderV3(
              (this.f),
              ((this.a & 8) != 0),
              (this.getParentForChildren()),
              (this.isClean()));
      this.f = null;
    }
    return this.g;
  }

  // Lazily creates the builder for the UInt64Value.
  public final SingleFieldBuilderV3 f() {
    if (this.i == null) {
      this.i =
          new SingleFieldBuilderV3(
              (this.i == null
                  ? this.h != null ? this.h : UInt64Value.getDefaultInstance()
                  : (UInt64Value) this.i.getMessage()),
              (this.getParentForChildren()),
              (this.isClean()));
      this.h = null;
    }
    return this.i;
  }

  // Lazily creates the builder for the header value options.
  public final RepeatedFieldBuilderV3 e() {
    if (this.k == null) {
      this.k =
          new RepeatedFieldBuilderV3(
              (this.j),
              ((this.a & 32) != 0),
              (this.getParentForChildren()),
              (this.isClean()));
      this.j = null;
    }
    return this.k;
  }

  // Lazily creates the builder for the field 9 ranges.
  public final RepeatedFieldBuilderV3 c() {
    if (this.n == null) {
      this.n =
          new RepeatedFieldBuilderV3(
              (this.m),
              ((this.a & 128) != 0),
              (this.getParentForChildren()),
              (this.isClean()));
      this.m = null;
    }
    return this.n;
  }

  // Lazily creates the builder for the field 12 ranges.
  public final RepeatedFieldBuilderV3 g() {
    if (this.p == null) {
      this.p =
          new RepeatedFieldBuilderV3(
              (this.o),
              ((this.a & 256) != 0),
              (this.getParentForChildren()),
              (this.isClean()));
      this.o = null;
    }
    return this.p;
  }

  // Lazily creates the builder for the string matcher.
  public final SingleFieldBuilderV3 i() {
    if (this.s == null) {
      this.s =
          new SingleFieldBuilderV3(
              (this.s == null
                  ? this.r != null
                      ? this.r
                      : StringMatcher.e_3
                  : (StringMatcher) this.s.getMessage()),
              (this.getParentForChildren()),
              (this.isClean()));
      this.r = null;
    }
    return this.s;
  }

  /**
   * Resets every field through b() and returns this builder.
   */
  public final GeneratedMessageV3.Builder clear() {
    this.b();
    return this;
  }

  public final Message getDefaultInstanceForType() {
    return HealthCheck.HttpHealthCheck.o;
  }

  /**
   * Takes the typed path through j() for an HttpHealthCheck. Any other message type goes to the
   * superclass, which merges by descriptor.
   */
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof HealthCheck.HttpHealthCheck) {
      this.j((HealthCheck.HttpHealthCheck) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Throws UninitializedMessageException when the built message is not initialized; buildPartial
   * makes no such check.
   */
  public final Message build() {
    HealthCheck.HttpHealthCheck result = this.buildPartial();
    boolean initialized = result.isInitialized();
    if (!initialized) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return HealthCheckOuterClass.httpHealthCheckDescriptor;
  }

  /**
   * First resets the result's scalar fields to their defaults, then overwrites only those whose
   * bit is set, so an unset host stays empty. Each plain list is wrapped unmodifiable and its
   * ownership bit cleared, so a later add in this builder copies again instead of altering the
   * list now shared with the result.
   */
  public final HealthCheck.HttpHealthCheck buildPartial() {
    HealthCheck.HttpHealthCheck result = new HealthCheck.HttpHealthCheck(this);
    result.b = "";
    result.c = "";
    result.h = LazyStringArrayList.emptyList();
    result.k = 0;
    result.m = 0;
    result.n = -1;
    if (this.g == null) {
      if ((this.a & 8) != 0) {
        this.f = Collections.unmodifiableList(this.f);
        this.a &= ~8;
      }
      result.e_3 = this.f;
    } else {
      result.e_3 = this.g.build();
    }
    if (this.k == null) {
      if ((this.a & 32) != 0) {
        this.j = Collections.unmodifiableList(this.j);
        this.a &= ~32;
      }
      result.g = this.j;
    } else {
      result.g = this.k.build();
    }
    if (this.n == null) {
      if ((this.a & 128) != 0) {
        this.m = Collections.unmodifiableList(this.m);
        this.a &= ~128;
      }
      result.i = this.m;
    } else {
      result.i = this.n.build();
    }
    if (this.p == null) {
      if ((this.a & 256) != 0) {
        this.o = Collections.unmodifiableList(this.o);
        this.a &= ~256;
      }
      result.j = this.o;
    } else {
      result.j = this.p.build();
    }
    // Builder bits 4, 16 and 1024 become message presence bits 1, 2 and 4. For example, a = 1029
    // (1 + 4 + 1024) copies host, payload and matcher and ORs 5 into a_3.
    int fromBitField = this.a;
    if (fromBitField != 0) {
      int toBitField = 0;
      if ((fromBitField & 1) != 0) {
        result.b = this.b;
      }
      if ((fromBitField & 2) != 0) {
        result.c = this.c;
      }
      if ((fromBitField & 4) != 0) {
        result.d =
            this.e == null
                ? this.d
                : (HealthCheck.Payload) this.e.build();
        toBitField |= 1;
      }
      if ((fromBitField & 16) != 0) {
        result.f =
            this.i == null
                ? this.h
                : (UInt64Value) this.i.build();
        toBitField |= 2;
      }
      if ((fromBitField & 64) != 0) {
        // The string list is frozen before being shared, so the next add here sees isModifiable()
        // false and copies first.
        this.l.makeImmutable();
        result.h = this.l;
      }
      if ((fromBitField & 512) != 0) {
        result.k = this.q;
      }
      if ((fromBitField & 1024) != 0) {
        result.l =
            this.s == null
                ? this.r
                : (StringMatcher) this.s.build();
        toBitField |= 4;
      }
      if ((fromBitField & 2048) != 0) {
        result.m = this.t;
      }
      result.a_3 |= toBitField;
    }
    this.onBuilt();
    return result;
  }

  /**
   * Single-field builders are disposed and dropped. Repeated-field builders are kept but emptied,
   * so their plain lists stay null. All ownership bits end cleared.
   */
  public final void b() {
    super.clear();
    this.a = 0;
    this.b = "";
    this.c = "";
    this.d = null;
    if (this.e != null) {
      this.e.dispose();
      this.e = null;
    }
    if (this.g == null) {
      this.f = Collections.emptyList();
    } else {
      this.f = null;
      this.g.clear();
    }
    this.a &= ~8;
    this.h = null;
    if (this.i != null) {
      this.i.dispose();
      this.i = null;
    }
    if (this.k == null) {
      this.j = Collections.emptyList();
    } else {
      this.j = null;
      this.k.clear();
    }
    this.a &= ~32;
    this.l = LazyStringArrayList.emptyList();
    if (this.n == null) {
      this.m = Collections.emptyList();
    } else {
      this.m = null;
      this.n.clear();
    }
    this.a &= ~128;
    if (this.p == null) {
      this.o = Collections.emptyList();
    } else {
      this.o = null;
      this.p.clear();
    }
    this.a &= ~256;
    this.q = 0;
    this.r = null;
    if (this.s != null) {
      this.s.dispose();
      this.s = null;
    }
    this.t = 0;
  }

  /**
   * These overrides call the superclass and cast, so callers get this builder back as p0.
   */
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (p0)super.addRepeatedField(field, value);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (p0)super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (p0)super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (p0)super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneOf) {
    return (p0)super.clearOneof(oneOf);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (p0)super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (p0)super.mergeUnknownFields(unknownFields);
  }

  /**
   * Wire-format parsing is done by k(); this returns the same builder.
   */
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.k(input, extensionRegistry);
    return this;
  }

  /**
   * Binds the accessor table to the message class and this builder, enabling descriptor-based get
   * and set.
   */
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return (
        HealthCheckOuterClass.httpHealthCheckFieldAccessorTable
            .ensureFieldAccessorsInitialized(HealthCheck.HttpHealthCheck.class, p0.class));
  }

  /**
   * Always true; no required fields are checked here.
   */
  public final boolean isInitialized() {
    return true;
  }

  public final GeneratedMessageV3.Builder clone() {
    return (p0)super.clone();
  }

  /**
   * Edits are reported to the given parent. Unlike the no-argument constructor, this creates no
   * field builders up front.
   */
  public p0(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    this.b = "";
    this.c = "";
    this.f = Collections.emptyList();
    this.j = Collections.emptyList();
    this.l = LazyStringArrayList.emptyList();
    this.m = Collections.emptyList();
    this.o = Collections.emptyList();
  }
}
