/*
 * Parses a Node the same way HeaderValueParser does: it takes a builder from Node.n.toBuilder(),
 * passes the stream and registry to the builder's j method and returns buildPartial(). Failures of
 * the three caught kinds become an InvalidProtocolBufferException whose unfinished message is the
 * builder's partial result at the moment of failure.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Node;

import java.io.IOException;

public final class NodeParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.f1 builder = Node.n.toBuilder();
        try {
            builder.j(codedInputStream, extensionRegistryLite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
