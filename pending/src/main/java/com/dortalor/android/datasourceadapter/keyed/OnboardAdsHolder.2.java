package com.dortalor.android.datasourceadapter.keyed;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ProcessingException;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bytedance.sdk.component.xr.QF.Ik;
import com.bytedance.sdk.component.xr.QF.sy;
import com.bytedance.sdk.component.xr.QF.xr_2;
import com.bytedance.sdk.component.xr.QF.yn;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.internal.mlkit_translate.zzvy;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.gax.rpc.ApiStreamObserver;
import com.dortalor.android.datasourceadapter.accessibility.ViewAction;
import com.dortalor.android.datasourceadapter.actions.DeferredAction;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.binary.ArgumentVisitor;
import com.dortalor.android.datasourceadapter.binary.ArrayVisitor;
import com.dortalor.android.datasourceadapter.binary.EngineConfig;
import com.dortalor.android.datasourceadapter.callbacks.ErrorCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.collections.ArraysKt;
import com.dortalor.android.datasourceadapter.collections.CollectionsKt;
import com.dortalor.android.datasourceadapter.config.MutableOptions;
import com.dortalor.android.datasourceadapter.config.Option;
import com.dortalor.android.datasourceadapter.config.OptionsReader;
import com.dortalor.android.datasourceadapter.constants.ClassLiteral;
import com.dortalor.android.datasourceadapter.coroutinecall.Converter;
import com.dortalor.android.datasourceadapter.download.DownloadTask;
import com.dortalor.android.datasourceadapter.drawer.DrawerListener;
import com.dortalor.android.datasourceadapter.engine.EngineJobFactory;
import com.dortalor.android.datasourceadapter.executor.SqlExecutor;
import com.dortalor.android.datasourceadapter.factory.BannerHost;
import com.dortalor.android.datasourceadapter.fetch.AssetFetcher;
import com.dortalor.android.datasourceadapter.fetch.DataFetcher;
import com.dortalor.android.datasourceadapter.fetch.UriFetcher;
import com.dortalor.android.datasourceadapter.futures.FutureCallback;
import com.dortalor.android.datasourceadapter.header.ArrayCollector;
import com.dortalor.android.datasourceadapter.header.HeaderReader;
import com.dortalor.android.datasourceadapter.http.Headers;
import com.dortalor.android.datasourceadapter.http.ResponseItem;
import com.dortalor.android.datasourceadapter.internal.Util;
import com.dortalor.android.datasourceadapter.listeners.Listener;
import com.dortalor.android.datasourceadapter.loader.AssetFetcherFactory;
import com.dortalor.android.datasourceadapter.loader.AssetLoader;
import com.dortalor.android.datasourceadapter.loader.Loader;
import com.dortalor.android.datasourceadapter.loader.LoaderCallback;
import com.dortalor.android.datasourceadapter.loader.LoaderFactory;
import com.dortalor.android.datasourceadapter.loader.LoaderRequest;
import com.dortalor.android.datasourceadapter.loader.UriLoader;
import com.dortalor.android.datasourceadapter.logging.LocaleUtil;
import com.dortalor.android.datasourceadapter.menu.MenuBuilder;
import com.dortalor.android.datasourceadapter.menu.MenuCallback;
import com.dortalor.android.datasourceadapter.names.ClassId;
import com.dortalor.android.datasourceadapter.names.Name;
import com.dortalor.android.datasourceadapter.onboard.OnboardShowCallback;
import com.dortalor.android.datasourceadapter.pool.Factory2;
import com.dortalor.android.datasourceadapter.processing.ProcessingNode;
import com.dortalor.android.datasourceadapter.ranges.ProgressionUtil;
import com.dortalor.android.datasourceadapter.reader.Reader;
import com.dortalor.android.datasourceadapter.recycling.ObjectPool;
import com.dortalor.android.datasourceadapter.screen.ScreenListener;
import com.dortalor.android.datasourceadapter.state.StateHolder;
import com.dortalor.android.datasourceadapter.surface.RendererSurface;
import com.dortalor.android.datasourceadapter.surface.SurfaceProcessor;
import com.dortalor.android.datasourceadapter.target.TargetConfig;
import com.dortalor.android.datasourceadapter.text.StringsKt;
import com.dortalor.android.datasourceadapter.threads.TaskExecutor;
import com.dortalor.android.datasourceadapter.toolbar.ToolbarMenuCallback;
import com.dortalor.android.datasourceadapter.validation.HeaderValidator;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.app.translate_3.TranslateApplication;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.onboarding.child.SubOnboardAdsFragment;
import com.translater.language.translator.voice.photo.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * One class serves many roles. kind and the constructor used decide the runtime type of target,
 * and each method casts target to the type it expects. A method called on an instance built for
 * another role fails with ClassCastException.
 */
public class OnboardAdsHolder implements AdLayoutProvider, BannerHost, Converter, ArgumentVisitor, PAGAppOpenAdInteractionListener, Factory2, ScreenListener, LoaderCallback, AssetFetcherFactory, LoaderFactory, FutureCallback, ViewAction, sy, MenuCallback, Reader, OnSuccessListener {

    public OnboardAdsHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                {
                    OptionsReader optionsReader = MutableOptions.create();
                    this.target = optionsReader;
                    Option classOption = TargetConfig.OPTION_TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    try {
                        // retrieveOption throws IllegalArgumentException when the option is
                        // absent. The exception is treated as "not set".
                        targetClass = optionsReader.retrieveOption(classOption);
                    } catch (IllegalArgumentException e) {
                    }
                    Class cls = (Class) targetClass;
                    // A target class that is already configured must be exactly
                    // androidx.camera.core.b. Any other class is rejected before this class is
                    // written.
                    if (cls != null && !cls.equals(androidx.camera.core.b.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                    }
                    MutableOptions mutableOptions = (MutableOptions) this.target;
                    mutableOptions.insertOption(TargetConfig.OPTION_TARGET_CLASS, androidx.camera.core.b.class);
                    try {
                        targetName = mutableOptions.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
                    } catch (IllegalArgumentException e) {
                    }
                    // A default name is added only when none was set, built from the canonical
                    // class name, a dash and a random UUID. A name the caller provided is never
                    // replaced.
                    if (targetName == null) {
                        String name = androidx.camera.core.b.class.getCanonicalName() + "-" + UUID.randomUUID();
                        mutableOptions.insertOption(TargetConfig.OPTION_TARGET_NAME, name);
                    }
                    return;
                }
            case 7:
                this.target = SqlExecutor.forLooper(Looper.getMainLooper());
                return;
            case 11:
                // Header builder storage: names and values alternate, as written by addRaw.
                this.target = new ArrayList<>(20);
                return;
            case 17:
                this.target = new AtomicBoolean(false);
                return;
            case 18:
                this.target = new AtomicLong();
                return;
            default:
                this.target = new StateHolder();
                return;
        }
    }

    /**
     * The defaults from the XML resource are applied to the client as soon as it is wrapped.
     */
    public OnboardAdsHolder(zzvy client) {
        this.kind = 1;
        this.target = client;
        client.zzi(R.xml.rapid_response_client_defaults);
    }

    public OnboardAdsHolder(ProtoBuf$TypeTable typeTable) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List types = typeTable.c;
        // The rewrite happens only when bit 0 of b is set. Otherwise the original type list is
        // used unchanged.
        if ((typeTable.b & 1) == 1) {
            int firstNullable = typeTable.d_3;
            Intrinsics.checkNotNullExpressionValue(types, "typeTable.typeList");
            Iterable iterable = (Iterable) types;
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                int next = index + 1;
                // Guards against the index overflowing past Integer.MAX_VALUE on very large lists.
                if (index < 0) {
                    ArraysKt.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf$Type protoBuf$Type = (ProtoBuf$Type) obj;
                // Types at positions firstNullable and later are rebuilt with the builder flag
                // set, while earlier types are kept as they are. With firstNullable 2 and four
                // types, indexes 2 and 3 are rebuilt.
                if (index >= firstNullable) {
                    kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf$Type.p(protoBuf$Type);
                    builder.d |= 2;
                    builder.f = true;
                    protoBuf$Type = builder.e();
                    // A rebuilt type that is not fully initialized is rejected instead of being
                    // stored.
                    if (!protoBuf$Type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(protoBuf$Type);
                index = next;
            }
            types = arrayList;
        }
        Intrinsics.checkNotNullExpressionValue(types, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.target = types;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ToolbarMenuCallback callback = ((Toolbar) this.target).K0;
        // Always reports the item as not handled.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.b menuView = toolbar.a_3.t;
        // Listeners are notified only when there is no menu view or m() returns false. The
        // toolbar's own callback is notified in either case.
        if (menuView == null || !menuView.m()) {
            for (Listener listener : (CopyOnWriteArrayList<Listener>) toolbar.K.b) {
                ((DrawerListener) listener).owner.onMenuChanged(menu);
            }
        }
        ToolbarMenuCallback callback = toolbar.K0;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public void QF(xr_2 call, Ik response) {
        if (response != null) {
            InputStream stream = null;
            yn body = null;
            finished: {
                failed: {
                    try {
                        ((DownloadTask) this.target).success = response.WKc();
                        // An unsuccessful response sets totalLength to -1, so the completion check
                        // below can never match. The code then jumps straight to cleanup without
                        // reading a body.
                        if (!((DownloadTask) this.target).success) {
                            ((DownloadTask) this.target).success = false;
                            DownloadTask task = (DownloadTask) this.target;
                            task.totalLength = -1L;
                            body = null;
                            break finished;
                        }
                        body = response.fOp();
                    } catch (Throwable e) {
                        break failed;
                    }
                    try {
                        if (((DownloadTask) this.target).success && body != null) {
                            ((DownloadTask) this.target).totalLength = body.QF()
                                    + ((DownloadTask) this.target).startOffset;
                            stream = body.sy();
                        }
                    } catch (Throwable e) {
                        break failed;
                    }
                    // With no stream there is nothing to copy. Resources are still closed, and
                    // completion is reported only if the file already has the expected length.
                    if (stream == null) {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (body != null) {
                                body.close();
                            }
                            response.close();
                            if (((DownloadTask) this.target).success
                                    && ((DownloadTask) this.target).file.length()
                                    == ((DownloadTask) this.target).totalLength) {
                                DownloadTask.complete((DownloadTask) this.target);
                            }
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    try {
                        byte[] buffer = new byte[8192];
                        long writeOffset = ((DownloadTask) this.target).startOffset;
                        int filled = 0;
                        long readTotal = 0L;
                        while (true) {
                            // Reads fill the buffer from the current fill point, so a chunk can be
                            // assembled from several short reads before it is written. The read
                            // never asks for more than the 8192 bytes of free space left.
                            int read = stream.read(buffer, filled, 8192 - filled);
                            if (read == -1) {
                                break;
                            }
                            filled += read;
                            readTotal += (long) read;
                            // Flush on every full buffer and once the expected length has been read.
                            boolean shouldFlush = readTotal % 8192L == 0L || readTotal == ((DownloadTask) this.target).totalLength
                                    - ((DownloadTask) this.target).startOffset;
                            long totalLength = ((DownloadTask) this.target).totalLength;
                            DownloadTask task = (DownloadTask) this.target;
                            long startOffset = task.startOffset;
                            task.listener.Uf();
                            ((DownloadTask) this.target).listener.MLX();
                            if (shouldFlush) {
                                // The seek and write happen together under the task lock, so
                                // another writer on the same RandomAccessFile cannot move the file
                                // pointer between them.
                                synchronized (((DownloadTask) this.target).lock) {
                                    RandomAccessFile output = ((DownloadTask) this.target).output;
                                    long position = writeOffset;
                                    ((DownloadTask) this.target).listener.Uf();
                                    try {
                                        output.seek((long) position);
                                        output.write(buffer, 0, filled);
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    // writeOffset moves forward by exactly the bytes written, and
                                    // the buffer is reset, so the next chunk lands right after
                                    // this one in the file.
                                    writeOffset += (long) filled;
                                    filled = 0;
                                }
                            }
                        }
                        DownloadTask task = (DownloadTask) this.target;
                        long startOffset = task.startOffset;
                        long totalLength = task.totalLength;
                        long finalLength = ((DownloadTask) this.target).totalLength;
                        DownloadTask finishedTask = (DownloadTask) this.target;
                        long finalOffset = finishedTask.startOffset;
                        finishedTask.listener.MLX();
                        break finished;
                    } catch (Throwable e) {
                    }
                }
                // Any failure while reading the body or copying it marks the task failed, so
                // complete is skipped. The close steps in finally still run.
                try {
                    ((DownloadTask) this.target).success = false;
                    DownloadTask task = (DownloadTask) this.target;
                    task.totalLength = -1L;
                } finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                        if (body != null) {
                            body.close();
                        }
                        response.close();
                        if (((DownloadTask) this.target).success
                                && ((DownloadTask) this.target).file.length()
                                == ((DownloadTask) this.target).totalLength) {
                            DownloadTask.complete((DownloadTask) this.target);
                        }
                    } catch (Throwable e) {
                    }
                }
                return;
            }
            // Cleanup order is stream, then body, then response. Only after that is completion
            // checked, so complete sees a fully closed response.
            try {
                if (stream != null) {
                    stream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                if (((DownloadTask) this.target).success
                        && ((DownloadTask) this.target).file.length()
                        == ((DownloadTask) this.target).totalLength) {
                    DownloadTask.complete((DownloadTask) this.target);
                }
            } catch (Throwable e) {
            }
            return;
        }
        ((DownloadTask) this.target).success = false;
        DownloadTask task = (DownloadTask) this.target;
        task.totalLength = -1L;
    }

    @Override
    public void QF(xr_2 call, IOException exception) {
        ((DownloadTask) this.target).success = false;
        ((DownloadTask) this.target).totalLength = -1L;
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        return new AssetFetcher(assetManager, path, 0);
    }

    /**
     * Validates both the name and the value before storing them. addRaw performs no validation.
     */
    public void add(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        HeaderValidator.checkName(name);
        HeaderValidator.checkValue(value, name);
        addRaw(name, value);
    }

    public void addLine(String line) {
        // The search starts at index 1, so a leading colon is part of the name rather than a
        // separator. ":path:/x" gives the name ":path" and the value "/x".
        int index = StringsKt.indexOf(line, ':', 1, 4);
        if (index != -1) {
            String name = line.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String value = line.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
            addRaw(name, value);
        } else if (line.charAt(0) == ':') {
            String value = line.substring(1);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
            // A line that only starts with a colon is stored with an empty name and the rest of
            // the line as its value.
            addRaw("", value);
        } else {
            addRaw("", line);
        }
    }

    @Override
    public Object convert(Object obj) {
        ResponseItem responseItem = (ResponseItem) obj;
        // The wrapped converter may return null, which becomes an empty Optional instead of a null
        // result.
        return Optional.ofNullable(((Converter) this.target).convert(responseItem));
    }

    @Override
    public Object create() {
        Object defaultValue = EngineJobFactory.DEFAULT;
        EngineConfig config = (EngineConfig) this.target;
        TaskExecutor diskCacheExecutor = (TaskExecutor) config.diskCacheExecutor;
        com.bumptech.glide.load.engine.b jobListener = (com.bumptech.glide.load.engine.b) config.jobListener;
        com.bumptech.glide.load.engine.b resourceListener = (com.bumptech.glide.load.engine.b) config.resourceListener;
        TaskExecutor sourceExecutor = (TaskExecutor) config.sourceExecutor;
        TaskExecutor sourceUnlimitedExecutor = (TaskExecutor) config.sourceUnlimitedExecutor;
        TaskExecutor animationExecutor = (TaskExecutor) config.animationExecutor;
        ObjectPool pool = (ObjectPool) config.pool;
        // Arguments are passed in the constructor's order, which is not the order they are read
        // from the config: the four executors, then the two listeners, then the pool.
        return new EngineJobFactory(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, jobListener, resourceListener, pool);
    }

    /**
     * Stores the name and the trimmed value as two consecutive entries. Even indexes hold names
     * and odd indexes hold values. Duplicates are kept and the name is not trimmed.
     */
    public void addRaw(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList namesAndValues = (ArrayList) this.target;
        namesAndValues.add(name);
        namesAndValues.add(StringsKt.trim(value).toString());
    }

    @Override
    public boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // The drawer is closed only when both checks on the view pass. The return value tells
        // whether anything was done.
        if (DrawerLayout.k(view) && drawerLayout.g(view) != 2) {
            drawerLayout.b(view, true);
            return true;
        }
        return false;
    }

    public void addWithCheckedName(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty name is rejected before the character scan.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // Only printable ASCII from '!' (0x21) to '~' (0x7e) is accepted. A space in the name,
            // for example, is reported as 0x20 together with its index. The value is not checked
            // here.
            if ('!' > charAt || charAt >= '\u007f') {
                String message = Util.format("Unexpected char %#04x at %d in header name: %s",
                        (int) charAt, i, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
        addRaw(name, value);
    }

    public Headers build() {
        // Builds Headers from a copy of the current pairs, in insertion order.
        return new Headers((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    @Override
    public DataFetcher buildUriFetcher(Uri uri) {
        return new UriFetcher((ContentResolver) this.target, uri, 1);
    }

    public String get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArrayList namesAndValues = (ArrayList) this.target;
        // Scans pairs from the last one back to the first, so when a name repeats, the most
        // recently added value wins. With [a,1,b,2,a,3], get("A") returns "3". An empty list
        // returns null.
        int index = namesAndValues.size() - 2;
        int last = ProgressionUtil.getProgressionLastElement(index, 0, -2);
        if (last <= index) {
            for (; !name.equalsIgnoreCase((String) namesAndValues.get(index)); index -= 2) {
                if (index == last) {
                    return null;
                }
            }
            index++;
            return (String) namesAndValues.get(index);
        }
        return null;
    }

    public ProtoBuf$Type getType(int index) {
        return (ProtoBuf$Type) ((List) this.target).get(index);
    }

    /**
     * Removes every pair whose name matches case-insensitively. Pairs that do not match keep their
     * order.
     */
    public void removeAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        int index = 0;
        while (true) {
            ArrayList namesAndValues = (ArrayList) this.target;
            if (index >= namesAndValues.size()) {
                return;
            }
            if (name.equalsIgnoreCase((String) namesAndValues.get(index))) {
                namesAndValues.remove(index);
                namesAndValues.remove(index);
                // Removing a pair shifts the next pair into the current slot. Stepping back by 2
                // before the += 2 makes sure that pair is examined too.
                index -= 2;
            }
            index += 2;
        }
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public ArrayVisitor visitArray(Name name) {
        String value = name.asString();
        // Only the "d1" and "d2" arrays are collected, each with its own collector mode. Returning
        // null skips every other array.
        if ("d1".equals(value)) {
            return new ArrayCollector(this, 0);
        }
        if ("d2".equals(value)) {
            return new ArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback callback = ((PangleAppOpenAd) this.target).g;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((PangleAppOpenAd) this.target).g;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.target;
        MediationAdCallback callback = pangleAppOpenAd.g;
        if (callback != null) {
            // Opened is reported before the impression. Both calls happen only when a callback is
            // set.
            callback.onAdOpened();
            pangleAppOpenAd.g.reportAdImpression();
        }
    }

    @Override
    public void onCompleted() {
        ((ApiStreamObserver) this.target).onCompleted();
    }

    @Override
    public void onError(Throwable th2) {
        ((ApiStreamObserver) this.target).onError(th2);
    }

    @Override
    public void onFailure(Throwable th2) {
        LocaleUtil.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th2);
    }

    @Override
    public void onNext(Object obj) {
        ((ApiStreamObserver) this.target).onNext(obj);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                {
                    RendererSurface surface = (RendererSurface) obj;
                    try {
                        // Keeps the ProcessingException handler reachable for the compiler.
                        if (false) {
                            throw (ProcessingException) null;
                        }
                        SurfaceProcessor processor = (SurfaceProcessor) ((ProcessingNode) this.target).processor;
                        // A processor that has already been released gets the surface closed
                        // instead of handed over, so the surface is not left open.
                        if (processor.released.get()) {
                            surface.close();
                        } else {
                            // Handing the surface over runs on the processor's executor, and the
                            // error callback is given the same surface.
                            processor.execute(new DeferredAction(15, processor, surface), new ErrorCallback(surface, 16));
                        }
                    } catch (ProcessingException e) {
                        LocaleUtil.error("SurfaceProcessorNode",
                                "Failed to send SurfaceOutput to SurfaceProcessor.", e);
                    }
                    return;
                }
            default:
                ((com.google.android.play.core.assetpacks.a) this.target).f();
                return;
        }
    }

    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassId classId, Name name) {
        return null;
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteral classLiteral) {
    }

    @Override
    public void visit(Name name, Object value) {
        String key = name.asString();
        boolean isKind = "k".equals(key);
        HeaderReader headerReader = (HeaderReader) this.target;
        if (isKind) {
            if (value instanceof Integer) {
                Integer id = (Integer) value;
                // An id with no matching kind is recorded as UNKNOWN, and a value that is not an
                // Integer leaves the kind unchanged.
                KotlinClassHeader$Kind headerKind = (KotlinClassHeader$Kind) KotlinClassHeader$Kind.b_3.get(id);
                headerReader.headerKind = headerKind == null ? KotlinClassHeader$Kind.UNKNOWN : headerKind;
            }
        } else if ("mv".equals(key)) {
            if (value instanceof int[]) {
                headerReader.metadataVersion = (int[]) value;
            }
        } else if ("xs".equals(key)) {
            if (value instanceof String) {
                String extraString = (String) value;
                // An empty extra string is ignored, so an earlier value is kept.
                if (!extraString.isEmpty()) {
                    headerReader.extraString = extraString;
                }
            }
        } else if ("xi".equals(key)) {
            if (value instanceof Integer) {
                headerReader.extraInt = (Integer) value;
            }
        } else if ("pn".equals(key) && value instanceof String && !((String) value).isEmpty()) {
            // Ignored.
        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    @Override
    public Loader createLoader(LoaderRequest request) {
        // kind 19 loads from the asset manager held in target. Every other kind builds a loader
        // from this factory through UriLoader.
        switch (this.kind) {
            case 19:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                return new UriLoader(this);
        }
    }
}
