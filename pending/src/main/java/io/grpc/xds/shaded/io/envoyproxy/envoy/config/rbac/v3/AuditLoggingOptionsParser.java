/*
 * Parses audit-logging options from a coded stream into a fresh builder and returns what
 * buildPartial gives, with no initialization check. Any read failure is rethrown as an
 * InvalidProtocolBufferException carrying the partly built message. Uninitialized-message and
 * plain I/O errors are first converted to that exception type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class AuditLoggingOptionsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        AuditLoggingOptionsBuilder builder = RBAC.AuditLoggingOptions.d.toBuilder();
        try {
            builder.readFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Entries appended before the error are kept in the attached partial message.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
