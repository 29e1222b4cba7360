/*
 * Holds descriptors and reflection accessor tables for two protobuf messages, all built once by a
 * static initializer when the class loads. The initializer parses a serialized file descriptor
 * against six dependency descriptors. It then takes message types 0 and 1 from that descriptor and
 * wraps each in an accessor table keyed by camel-case field names. Last, it re-resolves the file's
 * options against a registry of annotation extensions.
 */
package com.dortalor.android.datasourceadapter.rbac;

import com.dortalor.android.datasourceadapter.annotations.AnnotationsProto;
import com.dortalor.android.datasourceadapter.annotations.MigrateProto;
import com.dortalor.android.datasourceadapter.annotations.VersioningProto;
import com.dortalor.android.datasourceadapter.rbacconfig.RBACOuterClass;
import com.dortalor.android.datasourceadapter.xdsannotations.XdsAnnotationsProto;
import com.dortalor.android.datasourceadapter.xdsmatcher.XdsMatcherProto;

public abstract class RbacProto {
  public static final com.google.protobuf.Descriptors.Descriptor rbacDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable rbacAccessorTable;
  public static final com.google.protobuf.Descriptors.Descriptor rbacPerRouteDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable rbacPerRouteAccessorTable;

  static {
    // These serialized descriptor bytes must stay exactly as generated, since every descriptor and
    // table below is derived from them.
    String[] descriptorData = {
      "\n"
          + "0envoy/extensions/filters/http/rbac/v3/rbac.proto\022%envoy.extensions.filters.http.r"
          + "bac.v3\032\037envoy/config/rbac/v3/rbac.proto\032\037xds/annotations/v3/status.proto\032!xds/typ"
          + "e/matcher/v3/matcher.proto\032\036udpa/annotations/migrate.proto\032\035udpa/annotations/statu"
          + "s.proto\032!udpa/annotations/versioning.proto\"\323\003\n"
          + "\004RBAC\022B\n"
          + "\005rules\030\001 \001(\0132\032.envoy.config.rbac.v3.RBACB\027\362\230\376\217\005\021\022\017rules_specifier\022\031\n"
          + "\021rules_stat_prefix\030\006 \001(\t\022N\n"
          + "\007matcher\030\004 \001(\0132\034.xds.type.matcher.v3.MatcherB\037\362\230\376\217\005\021\022\017rules_specifier\322\306\244\341\006\002\010\001\022P\n"
          + "\014shadow_rules\030\002 \001(\0132\032.envoy.config.rbac.v3.RBACB\036\362\230\376\217\005\030\022\026shadow_rules_specifier\022"
          + "\\\n"
          + "\016shadow_matcher\030\005 \001(\0132\034.xds.type.matcher.v3.MatcherB&\362\230\376\217\005\030\022\026shadow_rules_specifi"
          + "er\322\306\244\341\006\002\010\001\022 \n"
          + "\030shadow_rules_stat_prefix\030\003 \001(\t\022\034\n"
          + "\024track_per_rule_stats\030\007 \001(\b:,\232\305\210\036\'\n"
          + "%envoy.config.filter.http.rbac.v2.RBAC\"\205\001\n"
          + "\014RBACPerRoute\0229\n"
          + "\004rbac\030\002 \001(\0132+.envoy.extensions.filters.http.rbac.v3.RBAC:4\232\305\210\036/\n"
          + "-envoy.config.filter.http.rbac.v2.RBACPerRouteJ\004\010\001\020\002B\237\001\n"
          + "3io.envoyproxy.envoy.extensions.filters.http.rbac.v3B\tRbacProtoP\001ZSgithub.com/envoy"
          + "proxy/go-control-plane/envoy/extensions/filters/http/rbac/v3;rbacv3\272\200\310\321\006\002\020\002b\006proto3"
    };
    // Reading each dependency's descriptor field loads that class first, so its own static setup
    // finishes before this file is built. The array must include every file the data imports, or
    // building the descriptor fails.
    com.google.protobuf.Descriptors.FileDescriptor descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              RBACOuterClass.descriptor,
              XdsMatcherProto.descriptor,
              XdsAnnotationsProto.descriptor,
              MigrateProto.descriptor,
              AnnotationsProto.descriptor,
              VersioningProto.descriptor,
            });
    // Index 0 is the first message declared in the data and index 1 below is the second, so
    // reordering the messages would swap these two.
    rbacDescriptor = descriptor.getMessageTypes().get(0);
    rbacAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            rbacDescriptor,
            new String[] {
              "Rules",
              "RulesStatPrefix",
              "Matcher",
              "ShadowRules",
              "ShadowMatcher",
              "ShadowRulesStatPrefix",
              "TrackPerRuleStats",
            });
    rbacPerRouteDescriptor = descriptor.getMessageTypes().get(1);
    rbacPerRouteAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            rbacPerRouteDescriptor, new String[] {
              "Rbac",
            });
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    // internalUpdateFileDescriptor reparses option values with this registry, so custom options
    // from these four extensions become readable as typed extensions instead of unknown fields.
    registry.add(MigrateProto.extension);
    registry.add(AnnotationsProto.extension);
    registry.add(VersioningProto.extension);
    registry.add(XdsAnnotationsProto.extension);
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
        descriptor, registry);
  }
}
