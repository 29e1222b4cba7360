/*
 * Error value for a failed slice transfer, shaped like ChunkTransferError: install code and
 * message pass to CodedMessage, and a separate code, offset and detail stay on the instance.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.dortalor.android.datasourceadapter.base.CodedMessage;

public final class SliceTransferError extends CodedMessage {
    public final int errorCode;

    public final long offset;

    public final String detail;

    public SliceTransferError(long offset, String message, int installErrorCode, int errorCode, String detail) {
        super(installErrorCode, message);
        this.errorCode = errorCode;
        this.offset = offset;
        this.detail = detail;
    }
}
