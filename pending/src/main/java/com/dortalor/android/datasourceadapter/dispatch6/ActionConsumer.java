/*
 * Performs one of many fixed side effects on the object given to accept, chosen by the mode number
 * passed to the constructor. The mode is final, so one instance always repeats the same action.
 * Callers must pass an object of the type that mode's branch casts to. Modes 0 to 17 have their
 * own branches and every other value reaches the default branch.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import com.google.common.base.Preconditions;

import java.io.Closeable;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

import com.dortalor.android.datasourceadapter.config.ConfigEntry;
import com.dortalor.android.datasourceadapter.concurrent.AtomicSupplierPair;
import com.dortalor.android.datasourceadapter.defaults.DefaultConfig;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept and never changes after construction.
     */
    public final int mode;

    public ActionConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        // A mismatch between mode and argument type fails with ClassCastException at the cast,
        // before any action runs.
        switch (this.mode) {
            case 0:
                DomImpl.node_normalize((DomImpl.Dom) obj);
                return;
            case 1:
                Lister.a((TarArchiveEntry) obj);
                return;
            // The call is made on the argument itself, so a null argument throws
            // NullPointerException in this branch and in mode 3.
            case 2:
                ((FileAlterationObserver) obj).checkAndNotify();
                return;
            case 3:
                ((Runnable) obj).run();
                return;
            case 4:
                // The returned reference is dropped. A null argument throws NullPointerException
                // and any other argument passes with no effect.
                Preconditions.checkNotNull(obj);
                return;
            case 5:
                AtomicSupplierPair atomicSupplierPair = (AtomicSupplierPair) obj;
                // The flag is raised even while work is pending. With pendingCount at 2, this call
                // only sets it and returns without notifying the delegate.
                atomicSupplierPair.shutdownRequested.set(true);
                // Terminate once nothing is pending, and only the first time.
                if (atomicSupplierPair.pendingCount.get() == 0 && atomicSupplierPair.terminated.compareAndSet(false, true)) {
                    atomicSupplierPair.delegate.onTerminated();
                    return;
                }
                return;
            case 6:
                // closeQuietly ignores a null argument and swallows IOException from close, so
                // this branch does not throw in those cases.
                IOUtils.closeQuietly((Closeable) obj);
                return;
            // Modes 7 to 16 each unset one side of either a cell margin or a table border object,
            // and the argument must be the type named in that branch.
            case 7:
                ((CTTblCellMar) obj).unsetTop();
                return;
            case 8:
                ((CTTblCellMar) obj).unsetLeft();
                return;
            case 9:
                ((CTTblBorders) obj).unsetBottom();
                return;
            case 10:
                ((CTTblBorders) obj).unsetInsideH();
                return;
            case 11:
                ((CTTblBorders) obj).unsetInsideV();
                return;
            case 12:
                ((CTTblBorders) obj).unsetLeft();
                return;
            case 13:
                ((CTTblBorders) obj).unsetTop();
                return;
            case 14:
                ((CTTblBorders) obj).unsetRight();
                return;
            case 15:
                ((CTTblCellMar) obj).unsetBottom();
                return;
            case 16:
                ((CTTblCellMar) obj).unsetRight();
                return;
            case 17:
                ((io.grpc.xds.f) obj).d();
                return;
            default:
                // Any mode outside 0 to 17, for example 18 or -1, lands here. The argument must
                // then be a Map or the cast throws ClassCastException.
                Map map = (Map) obj;
                ConfigEntry configEntry = DefaultConfig.defaultEntry;
                return;
        }
    }
}
