/*
 * Keeps four untyped fields whose meaning depends on which constructor or factory filled them, and
 * each method casts them to the types it expects. As a zoom control, setZoomRatio computes a
 * centred crop rectangle, applyCropRegion adds it to capture requests, and onCaptureCompleted
 * completes the pending future once a result carries that crop; reset or a newer ratio cancels it.
 * As a media and session listener, each callback calls ensureCache to refresh two event
 * dispatchers, then forwards the event with times mapped by mapRect. Other constructors fill the
 * fields with an emoji index, a provider graph for get, impression settings, or pager commands.
 */
package com.dortalor.android.datasourceadapter.camera;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.SparseArray;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.play.core.assetpacks.j;
import com.iab.omid.library.vungle.adsession.CreativeType;
import com.iab.omid.library.vungle.adsession.ImpressionType;
import com.iab.omid.library.vungle.adsession.Owner;
import com.dortalor.android.datasourceadapter.accessibility.AccessibilityAction;
import com.dortalor.android.datasourceadapter.asset.AssetBinding;
import com.dortalor.android.datasourceadapter.binding.IndexedBinding;
import com.dortalor.android.datasourceadapter.builder.EventBuilder;
import com.dortalor.android.datasourceadapter.collection.CompactArray;
import com.dortalor.android.datasourceadapter.collection.CompactMap;
import com.dortalor.android.datasourceadapter.compat.CharacteristicsCompat;
import com.dortalor.android.datasourceadapter.emoji.EmojiMetadata;
import com.dortalor.android.datasourceadapter.emoji.EmojiNode;
import com.dortalor.android.datasourceadapter.events.EventDispatcher;
import com.dortalor.android.datasourceadapter.events.SessionEventListener;
import com.dortalor.android.datasourceadapter.factory.IndexedProvider;
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags;
import com.dortalor.android.datasourceadapter.shared.MultiHolder;
import com.dortalor.android.datasourceadapter.inject.CachedProvider;
import com.dortalor.android.datasourceadapter.inject.InstanceProvider;
import com.dortalor.android.datasourceadapter.item.MetadataItem;
import com.dortalor.android.datasourceadapter.listeners.ListenerList;
import com.dortalor.android.datasourceadapter.manager.ManagerBinding;
import com.dortalor.android.datasourceadapter.media.CompositeSource;
import com.dortalor.android.datasourceadapter.media.LoadData;
import com.dortalor.android.datasourceadapter.media.LoadInfo;
import com.dortalor.android.datasourceadapter.media.MediaEventListener;
import com.dortalor.android.datasourceadapter.media.MediaId;
import com.dortalor.android.datasourceadapter.metadata.MetadataList;
import com.dortalor.android.datasourceadapter.module.ComponentModule;
import com.dortalor.android.datasourceadapter.multi.MultiBinding;
import com.dortalor.android.datasourceadapter.options.OptionsBuilder;
import com.dortalor.android.datasourceadapter.pair.PairBinding;
import com.dortalor.android.datasourceadapter.provision.AssetState;
import com.dortalor.android.datasourceadapter.provision.ComposedProvider;
import com.dortalor.android.datasourceadapter.provision.DelegateBinding;
import com.dortalor.android.datasourceadapter.provision.DelegateProvider;
import com.dortalor.android.datasourceadapter.assetpacks.DelegatingCallback;
import com.dortalor.android.datasourceadapter.provision.DualBinding;
import com.dortalor.android.datasourceadapter.provision.ModuleBinding;
import com.dortalor.android.datasourceadapter.provision.ModuleProvider;
import com.dortalor.android.datasourceadapter.provision.ProviderConstants;
import com.dortalor.android.datasourceadapter.provision.SwitchingBinding;
import com.dortalor.android.datasourceadapter.provision.TripleBinding;
import com.dortalor.android.datasourceadapter.provision.ValueConstants;
import com.dortalor.android.datasourceadapter.service.ServiceFactory;
import com.dortalor.android.datasourceadapter.util.Util;
import com.dortalor.android.datasourceadapter.view.ViewAccessibility;
import com.dortalor.android.datasourceadapter.zoom.ZoomControl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CameraZoomController implements ExecutorAware, InstanceProvider, ZoomControl, MediaEventListener, SessionEventListener {

    /**
     * Holds the camera characteristics for zoom, the metadata list for emoji, a cached provider,
     * the impression owner, the lookup key passed to the composite source, or the next-page
     * command, depending on how the object was built.
     */
    public Object characteristics;

    /**
     * Holds the current crop Rect for zoom, or the codepoint char array, a listener provider, the
     * second impression owner, the media event dispatcher, or the previous-page command.
     */
    public Object cropRegion;

    /**
     * Holds the pending zoom future's completer, or the EmojiNode tree, a cached provider, the
     * creative type, or the session event dispatcher.
     */
    public Object completer;

    /**
     * Holds the crop Rect that capture results are checked against, or the typeface, the service
     * factory provider, the impression type, the composite source, or the ViewPager2.
     */
    public Object zoomRect;

    /**
     * Starts with empty containers in all four fields: two CompactMaps built with 0, a SparseArray
     * and a CompactArray.
     */
    public CameraZoomController() {
        this.characteristics = new CompactMap(0);
        this.cropRegion = new SparseArray<>();
        this.completer = new CompactArray();
        this.zoomRect = new CompactMap(0);
    }

    /**
     * Builds an emoji index: for each metadata entry it writes the entry's codepoint into a char
     * array and adds the entry to an EmojiNode tree created with 1024.
     */
    public CameraZoomController(Typeface typeface, MetadataList metadataList) {
        this.zoomRect = typeface;
        this.characteristics = metadataList;
        this.completer = new EmojiNode(1024);
        // offset(6) returns 0 when the field is absent, giving length 0; otherwise the int stored
        // at the field is a relative offset to a vector whose first int is its element count.
        int listOffset = metadataList.offset(6);
        int length;
        if (listOffset != 0) {
            int vectorPosition = listOffset + metadataList.position;
            // Example: if the field sits at position 100 and stores 40, the vector starts at 140
            // and the int there is the count.
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            length = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        // two chars per entry so that surrogate pairs fit
        this.cropRegion = new char[length * 2];
        // The count is read again for the loop bound from the same field, so it matches the array
        // size computed above.
        int countOffset = metadataList.offset(6);
        int count;
        if (countOffset != 0) {
            int vectorPosition = countOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            // Each metadata entry refers back to this controller and its own index in the list.
            EmojiMetadata metadata = new EmojiMetadata(this, index);
            MetadataItem item = metadata.getItem();
            // Field 4 of the item holds the codepoint; when it is absent the codepoint is 0.
            int codepointOffset = item.offset(4);
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0;
            // Entry i starts at char 2 * i; Character.toChars writes one char for a BMP codepoint
            // and two for a supplementary one, so index 3 fills char 6 and possibly 7.
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) this.cropRegion, charIndex);
            // Must hold before lastIndex is computed, since an empty sequence would give -1 as the
            // end of the range passed to put.
            FeatureFlags.require(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
            int lastIndex = metadata.getCodepointsLength() - 1;
            ((EmojiNode) this.completer).put(metadata, 0, lastIndex);
        }
    }

    /**
     * Wires a graph of cached bindings from the module through one shared DelegatingCallback, then
     * keeps four of the resulting providers in the fields for get to use.
     */
    public CameraZoomController(ComponentModule module) {
        DelegatingCallback delegatingCallback = new DelegatingCallback(module, 1);
        CachedProvider indexedProvider = CachedProvider.of(new IndexedProvider(delegatingCallback, 22));
        CachedProvider composedProvider = CachedProvider.of(new ComposedProvider(delegatingCallback, indexedProvider));
        CachedProvider baseProvider = CachedProvider.of(ProviderConstants.BASE);
        CachedProvider pairProvider = CachedProvider.of(new PairBinding(14, composedProvider, indexedProvider));
        CachedProvider dualProvider = CachedProvider.of(new DualBinding(delegatingCallback, baseProvider, pairProvider, 0));
        CachedProvider moduleBindingProvider = CachedProvider.of(new ModuleBinding(delegatingCallback, 0));
        // Created empty so that bindings built before it is filled can already refer to it; it is
        // filled below with managerDualProvider, which itself depends on those bindings.
        DelegateProvider delegateProvider = new DelegateProvider();
        CachedProvider currentValueProvider = CachedProvider.of(ValueConstants.CURRENT_VALUE);
        // A nested controller built with the four-argument constructor, holding the composed,
        // delegate, base and current-value providers.
        CachedProvider controllerProvider = CachedProvider.of(new CameraZoomController(composedProvider, delegateProvider, baseProvider, currentValueProvider));
        CachedProvider sharedProvider = CachedProvider.of(ProviderConstants.SHARED);
        CachedProvider switchingProvider = CachedProvider.of(new SwitchingBinding(composedProvider, delegateProvider, sharedProvider, baseProvider, pairProvider, 0));
        CachedProvider indexedBindingProvider = CachedProvider.of(new IndexedBinding(composedProvider, 2));
        CachedProvider wrappedProvider = CachedProvider.of(new DelegateProvider(composedProvider));
        CachedProvider assetProvider = CachedProvider.of(new AssetBinding(composedProvider, delegateProvider, controllerProvider, currentValueProvider, baseProvider, pairProvider));
        CachedProvider delegatePairProvider = CachedProvider.of(new PairBinding(15, composedProvider, delegateProvider));
        CachedProvider controllerSwitchingProvider = CachedProvider.of(new SwitchingBinding(composedProvider, delegateProvider, controllerProvider, currentValueProvider, baseProvider, 1));
        CachedProvider delegateBindingProvider = CachedProvider.of(new DelegateBinding(delegateProvider, 0));
        CachedProvider tripleProvider = CachedProvider.of(new TripleBinding(controllerProvider, composedProvider, delegateBindingProvider, 1));
        CachedProvider multiProvider = CachedProvider.of(new MultiBinding(controllerProvider, delegateProvider, switchingProvider, indexedBindingProvider, wrappedProvider, assetProvider, delegatePairProvider, controllerSwitchingProvider, tripleProvider, 5));
        CachedProvider defaultValueProvider = CachedProvider.of(ValueConstants.DEFAULT_VALUE);
        CachedProvider extraProvider = CachedProvider.of(ProviderConstants.EXTRA);
        CachedProvider moduleMultiProvider = CachedProvider.of(new MultiBinding(delegatingCallback, controllerProvider, multiProvider, delegateProvider, baseProvider, defaultValueProvider, currentValueProvider, extraProvider, pairProvider, 4));
        CachedProvider managerProvider = CachedProvider.of(new ManagerBinding(moduleBindingProvider, moduleMultiProvider, baseProvider, delegatingCallback, indexedProvider, currentValueProvider, pairProvider));
        CachedProvider managerDualProvider = CachedProvider.of(new DualBinding(delegatingCallback, dualProvider, managerProvider, 1));
        // the delegate may only be wired once
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on any binding that captured delegateProvider resolves through the manager
        // dual provider.
        delegateProvider.delegate = managerDualProvider;
        CachedProvider altModuleBindingProvider = CachedProvider.of(new ModuleBinding(delegatingCallback, 1));
        // The event builder is filled field by field and only then wrapped, so every dependency is
        // in place before the cached provider is created.
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.composed = composedProvider;
        eventBuilder.delegate = delegateProvider;
        eventBuilder.moduleMulti = moduleMultiProvider;
        eventBuilder.shared = sharedProvider;
        eventBuilder.altModuleBinding = altModuleBindingProvider;
        eventBuilder.controller = controllerProvider;
        eventBuilder.base = baseProvider;
        eventBuilder.defaultValue = defaultValueProvider;
        eventBuilder.currentValue = currentValueProvider;
        eventBuilder.pair = pairProvider;
        CachedProvider eventProvider = CachedProvider.of(eventBuilder);
        // This provider is what get reads first and casts into the asset-packs argument.
        this.characteristics = CachedProvider.of(new ComposedProvider(eventProvider, delegatingCallback));
        CachedProvider callbackProvider = CachedProvider.of(new DelegatingCallback(delegatingCallback, 0));
        CachedProvider holderProvider = CachedProvider.of(new MultiHolder(delegatingCallback, 2));
        this.cropRegion = CachedProvider.of(new ListenerList(delegatingCallback, composedProvider, eventProvider, callbackProvider, holderProvider, 17));
        this.completer = CachedProvider.of(new TripleBinding(controllerProvider, multiProvider, holderProvider, 0));
        CachedProvider moduleProvider = CachedProvider.of(new ModuleProvider(delegatingCallback));
        // The service factory is filled like the event builder and becomes the provider that get
        // wraps in a MultiHolder.
        ServiceFactory serviceFactory = new ServiceFactory();
        serviceFactory.controller = controllerProvider;
        serviceFactory.base = baseProvider;
        serviceFactory.pair = pairProvider;
        serviceFactory.defaultValue = defaultValueProvider;
        serviceFactory.module = moduleProvider;
        serviceFactory.delegate = delegateProvider;
        serviceFactory.shared = sharedProvider;
        serviceFactory.extra = extraProvider;
        this.zoomRect = CachedProvider.of(serviceFactory);
    }

    /**
     * Stores the four values as given, with no checks; every other code path assigns the fields
     * directly as well.
     */
    public CameraZoomController(Object obj, Object obj2, Object obj3, Object obj4) {
        this.characteristics = obj;
        this.cropRegion = obj2;
        this.completer = obj3;
        this.zoomRect = obj4;
    }

    /**
     * Rejects an owner of NONE, and rejects DEFINED_BY_JAVASCRIPT as creative or impression type
     * when the owner is NATIVE; any other combination returns a controller holding the two types
     * and both owners.
     */
    public static CameraZoomController createImpression(CreativeType creativeType, ImpressionType impressionType, Owner owner, Owner owner2) {
        if (owner != Owner.NONE) {
            CreativeType creativeType2 = CreativeType.DEFINED_BY_JAVASCRIPT;
            Owner owner3 = Owner.NATIVE;
            if (creativeType != creativeType2 || owner != owner3) {
                if (impressionType != ImpressionType.DEFINED_BY_JAVASCRIPT || owner != owner3) {
                    // The int constructor leaves the fields null, so nothing is allocated before
                    // they are overwritten.
                    CameraZoomController zoomController = new CameraZoomController(0);
                    zoomController.completer = creativeType;
                    zoomController.zoomRect = impressionType;
                    zoomController.characteristics = owner;
                    zoomController.cropRegion = owner2;
                    return zoomController;
                }
                throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            }
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        throw new IllegalArgumentException("Impression owner is none");
    }

    @Override
    public Object get() {
        // Every call builds a new j from the cached asset-pack value, the AssetState, and two
        // fresh cached providers, each wrapping a MultiHolder created with 4.
        Object assetPacks = ((CachedProvider) this.characteristics).get();
        MultiHolder holder = new MultiHolder((DelegateProvider) this.cropRegion, 4);
        CachedProvider cachedProvider = new CachedProvider(holder);
        Object state = ((CachedProvider) this.completer).get();
        MultiHolder holder2 = new MultiHolder((CachedProvider) this.zoomRect, 4);
        return new j((com.google.android.play.core.assetpacks.b) assetPacks, cachedProvider, (AssetState) state, new CachedProvider(holder2));
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        // Does nothing unless a zoom future is pending; a result whose crop region differs, such
        // as one from an earlier request, leaves the future pending.
        android.graphics.Rect rect;
        if (((androidx.concurrent.futures.b) this.completer) != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            // A missing request gives a null rect, which never equals a non-null pending rect.
            if (request == null) {
                rect = null;
            } else {
                rect = (android.graphics.Rect) request.get(CaptureRequest.SCALER_CROP_REGION);
            }
            android.graphics.Rect pendingRect = (android.graphics.Rect) this.zoomRect;
            // complete the pending zoom once the requested crop region has been applied
            if (pendingRect != null && pendingRect.equals(rect)) {
                ((androidx.concurrent.futures.b) this.completer).a(null);
                // Both are cleared so later results with the same crop region do not complete the
                // future again.
                this.completer = null;
                this.zoomRect = null;
            }
        }
    }

    @Override
    public void onCaptureStarted(int windowIndex, MediaId mediaId, LoadInfo loadInfo, LoadData loadData) {
        // When ensureCache returns false because the media id could not be resolved, the event is
        // dropped.
        if (ensureCache(windowIndex, mediaId)) {
            ((EventDispatcher) this.cropRegion).dispatchStarted(loadInfo, mapRect(loadData, mediaId));
        }
    }

    @Override
    public float getMinZoomRatio() {
        // A ratio of 1 means the crop covers the whole active array.
        return 1.0f;
    }

    @Override
    public float getMaxZoomRatio() {
        // A missing characteristic or a value below 1 both give 1.0, so the max is never below the
        // min.
        Float maxZoom = (Float) ((CharacteristicsCompat) this.characteristics).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        return maxZoom.floatValue() < 1.0f ? 1.0f : maxZoom.floatValue();
    }

    @Override
    public void applyCropRegion(OptionsBuilder optionsBuilder) {
        // Null before the first setZoomRatio and after reset, in which case the builder is left
        // unchanged.
        android.graphics.Rect rect = (android.graphics.Rect) this.cropRegion;
        if (rect != null) {
            optionsBuilder.setOption(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    @Override
    public void setZoomRatio(float zoomRatio, androidx.concurrent.futures.b newCompleter) {
        // Example: for a 4000x3000 active array and ratio 2, width is 2000 and height 1500, left
        // 1000 and top 750, giving Rect(1000, 750, 3000, 2250); the ratio is not clamped here.
        android.graphics.Rect rect = (android.graphics.Rect) ((CharacteristicsCompat) this.characteristics).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Objects.requireNonNull(rect);
        float ratio = (float) zoomRatio;
        float width = ((float) rect.width()) / ratio;
        float height = ((float) rect.height()) / ratio;
        float left = (((float) rect.width()) - width) / 2.0f;
        float top = (((float) rect.height()) - height) / 2.0f;
        this.cropRegion = new android.graphics.Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
        // An earlier pending future is failed with OperationCanceledException before it is
        // replaced, so its caller is not left waiting.
        androidx.concurrent.futures.b previousCompleter = (androidx.concurrent.futures.b) this.completer;
        if (previousCompleter != null) {
            previousCompleter.b(new CameraControl$OperationCanceledException("There is a new zoomRatio being set"));
        }
        // The awaited rect is the same object as the crop region; onCaptureCompleted compares it
        // with equals against the request's crop.
        this.zoomRect = (android.graphics.Rect) this.cropRegion;
        this.completer = newCompleter;
    }

    @Override
    public void reset() {
        // Clearing both rects stops applyCropRegion from adding a crop and stops capture results
        // from matching; any pending future is failed instead of completed.
        this.zoomRect = null;
        this.cropRegion = null;
        androidx.concurrent.futures.b pendingCompleter = (androidx.concurrent.futures.b) this.completer;
        if (pendingCompleter != null) {
            pendingCompleter.b(new CameraControl$OperationCanceledException("Camera is not active."));
            this.completer = null;
        }
    }

    @Override
    public void onCaptureProgressed(int windowIndex, MediaId mediaId, LoadInfo loadInfo, LoadData loadData) {
        // Like onCaptureStarted, forwards only after ensureCache has pointed the media dispatcher
        // at the resolved target.
        if (ensureCache(windowIndex, mediaId)) {
            ((EventDispatcher) this.cropRegion).dispatchProgressed(loadInfo, mapRect(loadData, mediaId));
        }
    }

    @Override
    public void onCaptureSequenceCompleted(int windowIndex, MediaId mediaId, LoadData loadData) {
        // Forwards to the media dispatcher without load info once the target resolves.
        if (ensureCache(windowIndex, mediaId)) {
            ((EventDispatcher) this.cropRegion).dispatchSequenceCompleted(mapRect(loadData, mediaId));
        }
    }

    @Override
    public void onCaptureFailed(int windowIndex, MediaId mediaId, LoadInfo loadInfo, LoadData loadData) {
        // Failures are forwarded only when the media id resolves, with times mapped by mapRect.
        if (ensureCache(windowIndex, mediaId)) {
            ((EventDispatcher) this.cropRegion).dispatchFailed(loadInfo, mapRect(loadData, mediaId));
        }
    }

    /**
     * Resolves the window index and media id through the composite source, using characteristics
     * as the key, and replaces a dispatcher only when its window index or media id differs, so
     * repeated events for one target reuse them. Returns false without changes when a non-null id
     * resolves to null; a null id always proceeds.
     */
    public boolean ensureCache(int seqno, MediaId mediaId) {
        CompositeSource source = (CompositeSource) this.zoomRect;
        Object key = this.characteristics;
        MediaId resolvedId = mediaId != null ? source.resolveMediaId(key, mediaId) : null;
        if (mediaId == null || resolvedId != null) {
            int resolvedIndex = source.resolveWindowIndex(seqno, key);
            // recreate the dispatchers whenever the resolved target changes
            EventDispatcher mediaDispatcher = (EventDispatcher) this.cropRegion;
            if (!(mediaDispatcher.windowIndex == resolvedIndex && Util.areEqual(mediaDispatcher.mediaId, resolvedId))) {
                // The new dispatcher is built from the source's listener list for the resolved
                // window index and media id.
                this.cropRegion = new EventDispatcher(source.mediaDispatcher.listeners, resolvedIndex, resolvedId);
            }
            EventDispatcher sessionDispatcher = (EventDispatcher) this.completer;
            if (!(sessionDispatcher.windowIndex == resolvedIndex && Util.areEqual(sessionDispatcher.mediaId, resolvedId))) {
                this.completer = new EventDispatcher(source.sessionDispatcher.listeners, resolvedIndex, resolvedId);
            }
            return true;
        }
        return false;
    }

    /**
     * Maps both times through the composite source and returns the same LoadData when neither
     * changes, allocating a new one only when one of them does.
     */
    public LoadData mapRect(LoadData rect, MediaId mediaId) {
        CompositeSource source = (CompositeSource) this.zoomRect;
        Object key = this.characteristics;
        long mappedStart = source.resolveTime(rect.startTime, key);
        long end = rect.endTime;
        long mappedEnd = source.resolveTime(end, key);
        return (mappedStart != rect.startTime || mappedEnd != end) ? new LoadData(rect.kind, rect.track, mappedStart, mappedEnd) : rect;
    }

    /**
     * Removes all four page actions, notifying after each removal of right, up and down, then adds
     * back the next and previous actions that apply, using left and right for orientation 0 and
     * down and up otherwise.
     */
    public void updateAccessibilityActions() {
        ViewPager2 viewPager2 = (ViewPager2) this.zoomRect;
        int previousAction = android.R.id.accessibilityActionPageLeft;
        ViewAccessibility.clearAction(viewPager2, previousAction);
        ViewAccessibility.removeAction(viewPager2, android.R.id.accessibilityActionPageRight);
        ViewAccessibility.notifyStateChanged(viewPager2, 0);
        ViewAccessibility.removeAction(viewPager2, android.R.id.accessibilityActionPageUp);
        ViewAccessibility.notifyStateChanged(viewPager2, 0);
        ViewAccessibility.removeAction(viewPager2, android.R.id.accessibilityActionPageDown);
        ViewAccessibility.notifyStateChanged(viewPager2, 0);
        // No action is added back when there is no adapter, when the item count is 0, or when r is
        // false.
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().a();
            if (itemCount != 0 && viewPager2.r) {
                int orientation = viewPager2.getOrientation();
                ModuleProvider nextCommand = (ModuleProvider) this.characteristics;
                MultiHolder previousCommand = (MultiHolder) this.cropRegion;
                if (orientation == 0) {
                    // in a reversed layout the left and right page actions swap
                    boolean reversed = viewPager2.g.P() == 1;
                    // Example: when reversed, next is PageLeft and previous PageRight; otherwise
                    // next is PageRight and previous PageLeft.
                    int nextAction = reversed ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                    if (reversed) {
                        previousAction = android.R.id.accessibilityActionPageRight;
                    }
                    // Example: with 5 items, d of 0 adds only next, d of 4 only previous, and d of
                    // 2 both.
                    if (viewPager2.d < itemCount - 1) {
                        ViewAccessibility.replaceAction(viewPager2, new AccessibilityAction(nextAction, (String) null), null, nextCommand);
                    }
                    if (viewPager2.d > 0) {
                        ViewAccessibility.replaceAction(viewPager2, new AccessibilityAction(previousAction, (String) null), null, previousCommand);
                        return;
                    }
                    return;
                }
                // Vertical orientation uses fixed down and up actions, with the same bounds on d
                // as the horizontal case.
                if (viewPager2.d < itemCount - 1) {
                    ViewAccessibility.replaceAction(viewPager2, new AccessibilityAction(android.R.id.accessibilityActionPageDown, (String) null), null, nextCommand);
                }
                if (viewPager2.d > 0) {
                    ViewAccessibility.replaceAction(viewPager2, new AccessibilityAction(android.R.id.accessibilityActionPageUp, (String) null), null, previousCommand);
                }
            }
        }
    }

    @Override
    public void onReadError(int windowIndex, MediaId mediaId, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean wasCanceled) {
        // Passes the IOException and the cancel flag through unchanged; only the times in loadData
        // are mapped.
        if (ensureCache(windowIndex, mediaId)) {
            ((EventDispatcher) this.cropRegion).dispatchReadError(loadInfo, mapRect(loadData, mediaId), iOException, wasCanceled);
        }
    }

    // leaves every field null
    public CameraZoomController(int ignored) {
    }
}
