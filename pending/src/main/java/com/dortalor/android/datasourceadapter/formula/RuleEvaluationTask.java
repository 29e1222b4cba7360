/*
 * Serves two separate uses through one class, told apart by the constructor that built it and so
 * by the type held in owner. Built from a WorkbookEvaluator, get passes the three ints and the
 * ValueEval to a static evaluator method. Built from a ControlHost and a list, apply assembles a
 * PipelineRun from the host's capture pipeline, adds focus and flash tasks as the fields require,
 * and chains the run's steps and a final submit step on the run's executor. Calling the method
 * that belongs to the other constructor throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.formula;

import com.google.common.util.concurrent.ListenableFuture;
import com.dortalor.android.datasourceadapter.ads.AdRequestManager;
import com.dortalor.android.datasourceadapter.chain.ChainTransform;
import com.dortalor.android.datasourceadapter.home2.DispatchRunnable;
import com.dortalor.android.datasourceadapter.futures.AsyncTransform;
import com.dortalor.android.datasourceadapter.futures.ChainedFuture;
import com.dortalor.android.datasourceadapter.futures.CompletedFuture;
import com.dortalor.android.datasourceadapter.futures.FutureUtils;
import com.dortalor.android.datasourceadapter.metrics.MetricsWrapper;
import com.dortalor.android.datasourceadapter.quirks.QuirkWrapper;
import com.dortalor.android.datasourceadapter.settings.CapturePipeline;
import com.dortalor.android.datasourceadapter.settings.CompositeTask;
import com.dortalor.android.datasourceadapter.settings.ControlHost;
import com.dortalor.android.datasourceadapter.settings.FocusTask;
import com.dortalor.android.datasourceadapter.settings.PipelineRun;
import com.dortalor.android.datasourceadapter.settings.PipelineTransform;
import com.dortalor.android.datasourceadapter.settings.PreCaptureTask;
import com.dortalor.android.datasourceadapter.settings.ResultWaiter;
import com.dortalor.android.datasourceadapter.settings.TorchTask;

import java.util.ArrayList;

import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.eval.ValueEval;

public final class RuleEvaluationTask implements AsyncTransform, Supplier {
    public final int flashType;
    public final Object owner;
    public final int mode;
    public final int flashMode;
    public final Object argument;

    public RuleEvaluationTask(ControlHost controlHost, ArrayList configs, int i, int i2, int i3) {
        this.owner = controlHost;
        this.argument = configs;
        this.mode = i;
        this.flashMode = i2;
        this.flashType = i3;
    }

    /**
     * The three ints are stored in the same fields as in the other constructor, in argument order,
     * and get passes them back in that same order.
     */
    public RuleEvaluationTask(WorkbookEvaluator workbookEvaluator, int i, int i2, int i3, ValueEval valueEval) {
        this.owner = workbookEvaluator;
        this.mode = i;
        this.flashMode = i2;
        this.flashType = i3;
        this.argument = valueEval;
    }

    @Override // org.apache.logging.log4j.util.Supplier
    public final Object get() {
        return WorkbookEvaluator.a((WorkbookEvaluator) this.owner, this.mode, this.flashMode, this.flashType, (ValueEval) this.argument);
    }

    @Override // com.dortalor.android.datasourceadapter.futures.AsyncTransform
    public final ListenableFuture apply(Object obj) {
        // The incoming value is only cast to Void; each later step depends only on the stored
        // fields and the host's pipeline.
        Void unused = (Void) obj;
        CapturePipeline state = ((ControlHost) this.owner).capturePipeline;
        MetricsWrapper wrapper = state.metricsWrapper;
        // A single QuirkWrapper built with flag 1 is shared by the run and by any PreCaptureTask
        // added below.
        QuirkWrapper quirk = new QuirkWrapper(wrapper, 1);
        PipelineRun run = new PipelineRun(state.template, state.executor, state.control, state.legacyDevice, quirk);
        ControlHost control = state.control;
        // Mode 0 adds the focus task first, so it comes before any flash task in run.tasks.
        if (this.mode == 0) {
            run.tasks.add(new FocusTask(control));
        }
        int i = this.flashMode;
        // With flash support, the torch task is chosen when the quirk is required, the template is
        // 3 or flashType is 1, and the pre-capture task otherwise. For example, template 1 with no
        // required quirk and flashType 0 adds PreCaptureTask. Without flash support, no flash task
        // is added.
        if (state.flashSupported) {
            if (!state.torchQuirk.required && state.template != 3 && this.flashType != 1) {
                run.tasks.add(new PreCaptureTask(control, i, quirk));
            } else {
                run.tasks.add(new TorchTask(control, i, state.executor));
            }
        }
        // Starts from an already completed future, so with no tasks the final step is chained
        // straight onto it.
        ListenableFuture of = CompletedFuture.DONE;
        CompositeTask compositeTask = run.compositeTask;
        androidx.camera.core.impl.utils.executor.b executor = run.executor;
        if (!run.tasks.isEmpty()) {
            // When the composite task needs a result, a ResultWaiter built with 0 and null is
            // registered on the control, and its future becomes the start of the chain.
            if (compositeTask.isResultNeeded()) {
                ResultWaiter waiter = new ResultWaiter(0L, null);
                run.control.addResultListener(waiter);
                of = waiter.future;
            }
            ChainedFuture chain = ChainedFuture.from(of);
            ChainTransform step = new ChainTransform(run, i, 4);
            // The calls are nested, so the ChainTransform step, given the flash mode and 4, is
            // applied before the PipelineTransform step given 1, both on the run's executor.
            of = FutureUtils.transformAsync(FutureUtils.transformAsync(chain, step, executor), new PipelineTransform(run, 1), executor);
        }
        // The final step receives the flash mode, the run and the argument cast to ArrayList, so
        // the argument must be the list given to the first constructor.
        ChainedFuture submitted = FutureUtils.transformAsync(ChainedFuture.from(of), new AdRequestManager(i, run, (ArrayList) this.argument), executor);
        // A DispatchRunnable over the composite task is attached as a listener on the same
        // executor, and the submitted future is returned through FutureUtils.wrap.
        submitted.addListener(new DispatchRunnable(compositeTask, 16), executor);
        return FutureUtils.wrap(submitted);
    }
}
