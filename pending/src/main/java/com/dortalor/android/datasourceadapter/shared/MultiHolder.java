/*
 * Wraps one object in target and exposes it through many unrelated interfaces; kind records which
 * constructor built it and steers the few methods that switch on it. Each interface method casts
 * target to the type it needs, so a holder works only through interfaces that match its wrapped
 * object; any other call throws ClassCastException. The streaming-call constructor opens a
 * bidirectional call that subscribe starts, after which sendMessage, prepare, isReady and
 * onCancelled act on it. The clip constructor makes a content builder that the setters change and
 * build finishes. findFontFiles picks a platform directory provider once, keeps it in target, and
 * scans each directory with collectFonts.
 */
package com.dortalor.android.datasourceadapter.shared;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.protobuf.GeneratedMessageV3;
import com.dortalor.android.datasourceadapter.adapter.CallListenerAdapter;
import com.dortalor.android.datasourceadapter.ads.AdListener;
import com.dortalor.android.datasourceadapter.app.AppContextHolder;
import com.dortalor.android.datasourceadapter.collections.ListUtils;
import com.dortalor.android.datasourceadapter.compat.PlatformContentInfo;
import com.dortalor.android.datasourceadapter.content.ContentInfoApi;
import com.dortalor.android.datasourceadapter.processor.ContextComponent;
import com.dortalor.android.datasourceadapter.processor.ContextProviderModule;
import com.dortalor.android.datasourceadapter.processor.ServiceFloatingListener;
import com.dortalor.android.datasourceadapter.floating.FloatingMoveListener;
import com.dortalor.android.datasourceadapter.floating.FloatingView;
import com.dortalor.android.datasourceadapter.items.ItemProvider;
import com.dortalor.android.datasourceadapter.fonts.PlatformFontDirs;
import com.dortalor.android.datasourceadapter.graphics.InsetValues;
import com.dortalor.android.datasourceadapter.log.Logger;
import com.dortalor.android.datasourceadapter.log.Logging;
import com.dortalor.android.datasourceadapter.menu.MenuModel;
import com.dortalor.android.datasourceadapter.method.MethodSpecBuilder;
import com.dortalor.android.datasourceadapter.pager.PagerAccessibilityProvider;
import com.dortalor.android.datasourceadapter.platform.WindowsFontProvider;
import com.dortalor.android.datasourceadapter.rpc.CallChannel;
import com.dortalor.android.datasourceadapter.rpc.CallHeaders;
import com.dortalor.android.datasourceadapter.rpc.CallSettings;
import com.dortalor.android.datasourceadapter.rpc.ManagedCallChannel;
import com.dortalor.android.datasourceadapter.rpc.MessageMarshaller;
import com.dortalor.android.datasourceadapter.rpc.MethodSpec;
import com.dortalor.android.datasourceadapter.rpc.RpcCall;
import com.dortalor.android.datasourceadapter.strings.StringHelper;
import com.dortalor.android.datasourceadapter.supplier.InstanceFactory;
import com.dortalor.android.datasourceadapter.text.TextViewHelper;
import com.dortalor.android.datasourceadapter.view.ContentData;
import com.dortalor.android.datasourceadapter.view.InsetsImpl;
import com.dortalor.android.datasourceadapter.view.WindowInsetsCompat;
import com.dortalor.android.datasourceadapter.xds.StreamEventHandler;
import com.dortalor.android.datasourceadapter.xds.XdsChannelHolder;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;
import com.dortalor.app.translate_3.presentation.splash.SplashFragment;
import com.translater.language.translator.voice.photo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.grpc.MethodDescriptor$MethodType;
import io.grpc.StatusException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MultiHolder
    implements com.dortalor.android.datasourceadapter.factory.BannerHost,
        com.dortalor.android.datasourceadapter.supplier.InstanceFactory,
        com.dortalor.android.datasourceadapter.fab.FabSize,
        com.dortalor.android.datasourceadapter.view.InsetsListener,
        com.dortalor.android.datasourceadapter.command.PageCommand,
        com.dortalor.android.datasourceadapter.menu.MenuCallback,
        com.dortalor.android.datasourceadapter.view.ContentBuilder,
        com.dortalor.android.datasourceadapter.callback.Reader,
        com.dortalor.android.datasourceadapter.xds.StreamingCall {
  /**
   * Tag set by each constructor (10 no-arg, 11 UUID, 7 text view, 13 clip, 15 collection info, 17
   * streaming call, or the caller's value); only create, finalize and toString branch on it,
   * picking cases 2, 0 and 5.
   */
  public final int kind;
  /**
   * Shared by every interface method, each casting it to its own expected type; findFontFiles may
   * replace it with a font provider when it is null.
   */
  public Object target;

  /**
   * Leaves target null, which findFontFiles treats as the cue to choose a platform font provider.
   */
  public MultiHolder() {
    this.kind = 10;
  }

  public MultiHolder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public MultiHolder(UUID uuid, int j, byte[] array) {
    this.kind = 11;
    this.target = uuid;
  }

  public MultiHolder(TextView textView) {
    this.kind = 7;
    this.target = new TextViewHelper(textView);
  }

  /**
   * The resulting builder is what setContentUri, setExtras and setFlags change and what build
   * turns into ContentData.
   */
  public MultiHolder(ClipData clip, int flags) {
    this.kind = 13;
    this.target = ContentInfoApi.createBuilder(clip, flags);
  }

  /**
   * hostname is used as the full method name of a bidirectional streaming spec, with listener
   * marshalling requests and factoryCache responses; the call opens with default settings but does
   * nothing until subscribe starts it.
   */
  public MultiHolder(XdsChannelHolder o, String hostname, MessageMarshaller listener, MessageMarshaller factoryCache) {
    this.kind = 17;
    CallChannel channel = (ManagedCallChannel) o.channel;
    MethodSpecBuilder builder = MethodSpec.newBuilder();
    builder.fullMethodName = hostname;
    builder.type = MethodDescriptor$MethodType.BIDI_STREAMING;
    builder.requestMarshaller = listener;
    builder.responseMarshaller = factoryCache;
    this.target = channel.newCall(builder.build(), CallSettings.DEFAULT);
  }

  /**
   * The false argument makes the collection non-hierarchical; the info is wrapped with kind 15.
   */
  public static MultiHolder fromCollectionInfo(int rowCount, int columnCount, int selectionMode) {
    AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(
        rowCount,
        columnCount,
        false,
        selectionMode
    );
    return new MultiHolder(info, 15);
  }

  /**
   * Walks root recursively, adding the URI of each file ending in .ttf, .otf, .pfb or .ttc in any
   * letter case. A root that is not a directory, or whose listing returns null, adds nothing.
   * Results keep listing order and are not deduplicated.
   */
  public static void collectFonts(File root, ArrayList fonts) {
    if (!root.isDirectory()) {
      return;
    }
    File[] list = root.listFiles();
    if (list == null) {
      return;
    }
    for (File file : list) {
      if (file.isDirectory()) {
        String name = file.getName();
        // Hidden directories are skipped
        if (!name.startsWith(".")) {
          collectFonts(file, fonts);
        }
      } else {
        String name = file.getName();
        // Lowercasing with a fixed locale keeps the suffix tests from changing with the device's
        // default locale.
        String lowerName = name.toLowerCase(java.util.Locale.US);
        boolean isFont = false;
        if (lowerName.endsWith(".ttf")) {
          isFont = true;
        } else if (lowerName.endsWith(".otf")) {
          isFont = true;
        } else if (lowerName.endsWith(".pfb")) {
          isFont = true;
        } else if (lowerName.endsWith(".ttc")) {
          isFont = true;
        }
        if (isFont) {
          // Names starting with "fonts." are left out even with a font suffix: "Arial.TTF" is
          // added, "fonts.ttc" is not.
          if (!lowerName.startsWith("fonts.")) {
            fonts.add(file.toURI());
          }
        }
      }
    }
  }

  @Override
  public int getBannerType() {
    // Every kind falls to the default branch, so the same layout is always returned.
    switch (this.kind) {
      default:
        return R.layout.shimmer_loading_native_banner;
    }
  }

  @Override
  public WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
    // Stores the four system window insets in scrim.b, creating it on first use, and hands the
    // insets to scrim.e before deciding about drawing.
    ScrimInsetsFrameLayout scrim = (ScrimInsetsFrameLayout) this.target;
    if (scrim.b == null) {
      scrim.b = new Rect();
    }
    scrim.b.set(
        insets.getSystemWindowInsetLeft(),
        insets.getSystemWindowInsetTop(),
        insets.getSystemWindowInsetRight(),
        insets.getSystemWindowInsetBottom()
    );
    scrim.e(insets);
    InsetsImpl impl = insets.impl;
    // Drawing is switched off when there are no system insets or scrim.a_3 is null; the redraw
    // posted next makes the change take effect on the next animation frame.
    boolean willNotDraw = impl.getSystemWindowInsets().equals(InsetValues.NONE) || scrim.a_3 == null;
    scrim.setWillNotDraw(willNotDraw);
    scrim.postInvalidateOnAnimation();
    // The returned insets have their system window part consumed.
    return impl.consumeSystemWindowInsets();
  }

  /**
   * The cast throws unless target is a NavigationView; returning false leaves the selection
   * unhandled.
   */
  @Override
  public boolean onNavigationItemSelected(MenuModel menuItem, MenuItem item) {
    ((NavigationView) this.target).getClass();
    return false;
  }

  @Override
  public int getBannerPosition() {
    switch (this.kind) {
      default:
        return R.layout.ads_native_medium;
    }
  }

  @Override
  public void onNavigationItemReselected(MenuModel menuItem) {
  }

  @Override
  public FrameLayout getAdContainer() {
    // Reads the banner container through the splash fragment's binding accessor, so target must be
    // that fragment.
    return SplashFragment.access$getBinding((SplashFragment) this.target).bannerContainer;
  }

  @Override
  public List getAdItems() {
    return ListUtils.listOf("banner_splash");
  }

  @Override
  public AdListener getAdListener() {
    return null;
  }

  @Override
  public Object create() {
    // Kind 2 builds a ContextComponent from the context held by the module's context source; every
    // other kind delegates to a wrapped InstanceFactory.
    switch (this.kind) {
      case 2:
        Context context = ((AppContextHolder) ((ContextProviderModule) this.target).contextSource).context;
        return new ContextComponent(context);
      default:
        return ((InstanceFactory) this.target).create();
    }
  }

  /**
   * Asks the call for one more inbound message, so each prepare lets exactly one further response
   * be delivered.
   */
  @Override
  public void prepare() {
    ((RpcCall) this.target).request(1);
  }

  @Override
  public ContentData build() {
    // The platform ContentInfo is wrapped twice, first in PlatformContentInfo and then in
    // ContentData.
    ContentInfo info = ((android.view.ContentInfo.Builder) this.target).build();
    PlatformContentInfo wrapper = new PlatformContentInfo(info);
    return new ContentData(wrapper);
  }

  @Override
  public void sendMessage(GeneratedMessageV3 message) {
    ((RpcCall) this.target).sendMessage(message);
  }

  @Override
  public void setContentUri(Uri uri) {
    ContentInfoApi.setLinkUri((android.view.ContentInfo.Builder) this.target, uri);
  }

  @Override
  public boolean goPreviousPage(View view) {
    // The current index comes from the view argument, but the move is applied to the provider's
    // own pager; from item 3 the target is 2.
    int currentItem = ((ViewPager2) view).getCurrentItem();
    int targetItem = currentItem - 1;
    ViewPager2 adapter = (ViewPager2) ((PagerAccessibilityProvider) this.target).viewPager;
    // The move happens only while adapter.r is true; the method reports true either way.
    if (adapter.r) {
      adapter.d(targetItem);
    }
    return true;
  }

  @Override
  public void subscribe(StreamEventHandler s) {
    // The call is started with the wrapped handler and empty headers before request(1), since a
    // call must be started before messages can be requested; the single request lets the first
    // response arrive.
    CallListenerAdapter listenerWrapper = new CallListenerAdapter(s);
    CallHeaders headers = new CallHeaders();
    RpcCall call = (RpcCall) this.target;
    call.start(listenerWrapper, headers);
    call.request(1);
  }

  @Override
  public void finalize() throws Throwable {
    // For kind 0, buffer.f(true) sits in finally so it still runs when super.finalize throws.
    switch (this.kind) {
      case 0:
        io.grpc.netty.shaded.io.netty.buffer.l buffer = (io.grpc.netty.shaded.io.netty.buffer.l) this.target;
        try {
          super.finalize();
        } finally {
          buffer.f(true);
        }
        return;
      default:
        super.finalize();
        return;
    }
  }

  /**
   * Cancels with a fixed message and the given status as cause.
   */
  @Override
  public void onCancelled(StatusException status) {
    ((RpcCall) this.target).cancel("Cancelled by XdsClientImpl", status);
  }

  @Override
  public int getHeight() {
    return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    // -2 is WRAP_CONTENT for both width and height.
    return new ViewGroup.LayoutParams(-2, -2);
  }

  @Override
  public int getPaddingEnd() {
    return ((ExtendedFloatingActionButton) this.target).A;
  }

  @Override
  public int getPaddingStart() {
    return ((ExtendedFloatingActionButton) this.target).z;
  }

  @Override
  public int getWidth() {
    ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.target;
    // Strips both collapsed paddings from the measured width and adds z and A back: measured 200,
    // collapsed padding 16, z 12 and A 12 give 200 - 32 + 24 = 192.
    return fab.getMeasuredWidth() - (fab.getCollapsedPadding() * 2) + fab.z + fab.A;
  }

  public ArrayList findFontFiles() {
    // The provider is chosen once and cached in target, so later calls reuse it: Android runtimes
    // get mode 0, Windows a WindowsFontProvider, Mac mode 1, OS/400 mode 2, any other system mode
    // 3.
    if (((ItemProvider) this.target) == null) {
      // Font directories depend on the running platform
      Object provider;
      if (System.getProperty("java.vendor").equals("The Android Project")) {
        provider = new PlatformFontDirs(0);
      } else {
        String property = System.getProperty("os.name");
        provider = property.startsWith("Windows") ? new WindowsFontProvider(14)
            : property.startsWith("Mac") ? new PlatformFontDirs(1)
            : property.startsWith("OS/400") ? new PlatformFontDirs(2)
            : new PlatformFontDirs(3);
      }
      this.target = provider;
    }
    // Fonts from every directory the provider returns are gathered in order into one list.
    ArrayList<File> fontDirs = ((ItemProvider) this.target).getItems();
    ArrayList fontFiles = new ArrayList<>();
    for (File dir : fontDirs) {
      collectFonts(dir, fontFiles);
    }
    return fontFiles;
  }

  @Override
  public boolean isReady() {
    return ((RpcCall) this.target).isReady();
  }

  /**
   * Settles the floating view at a screen edge once a move stops, logs the computed positions,
   * moves it there, and shows a left- or right-pointing icon by side.
   */
  @Override
  public void onStop() {
    FloatingView view = (FloatingView) this.target;

    int edgeX;
    int x = FloatingView.getXByTouch(view);
    // A touch coordinate of 0 falls back to the initial position: initX 40 with initOffsetX 10
    // gives an edge X of 50.
    if (x == 0) {
      edgeX = view.initX + view.initOffsetX;
    } else {
      edgeX = FloatingView.getXByTouch(view);
    }

    int edgeY;
    int y = FloatingView.getYByTouch(view);
    if (y == 0) {
      edgeY = view.initY;
    } else {
      edgeY = FloatingView.getYByTouch(view);
    }

    // Both goal coordinates are computed from the same edge point before the view is moved.
    int goalPositionX = view.computeGoalPositionX(edgeX, edgeY, true);
    int goalPositionY = view.computeGoalPositionY(edgeX, edgeY);

    Logger AppLog = Logging.logger;
    AppLog.tag("FloatingView");
    StringBuilder sb = new StringBuilder("Edge half: xByTouch=");
    sb.append(FloatingView.getXByTouch(view));
    sb.append(" initX=");
    sb.append(view.initX);
    sb.append(" yByTouch=");
    sb.append(FloatingView.getYByTouch(view));
    sb.append(" initY=");
    sb.append(view.initY);
    sb.append(" x=");
    sb.append(edgeX);
    sb.append(" y=");
    sb.append(edgeY);
    sb.append(" goalPositionX=");
    sb.append(goalPositionX);
    sb.append(" goalPositionY=");
    sb.append(goalPositionY);
    String message = sb.toString();
    AppLog.debug(message);

    ((FloatingView) this.target).moveTo("Edge", edgeX, edgeY, goalPositionX, false, goalPositionY);

    // The side test compares edge X with half the free width: widthPixels 1080 and view width 120
    // give a threshold of 480, so edge X 500 counts as right.
    DisplayMetrics metrics = view.displayMetrics;
    int w = view.getWidth();
    boolean isRight = edgeX > (metrics.widthPixels - w) / 2;

    FloatingMoveListener listener = view.moveListener;
    if (listener != null) {
      // The listener must be a ServiceFloatingListener whose service is the translate holder
      // service, or the casts throw.
      TranslateFloatingHolderService service =
          (TranslateFloatingHolderService) ((ServiceFloatingListener) listener).service;
      View iconView = service.getIconMoveBinding().moveIndicator;
      // 8 is View.GONE and 0 is View.VISIBLE; the visibility checks skip calls that would change
      // nothing.
      if (iconView.getVisibility() != 8) {
        iconView.setVisibility(8);
      }
      CircleImageView imageView = service.getIconMoveBinding().floatingIcon;
      int iconRes;
      if (isRight) {
        iconRes = R.drawable.ic_floating_button_right;
      } else {
        iconRes = R.drawable.ic_floating_button_left;
      }
      imageView.setImageResource(iconRes);
      if (imageView.getVisibility() != 0) {
        imageView.setVisibility(0);
      }
    }
  }

  @Override
  public void setExtras(Bundle extras) {
    ContentInfoApi.setExtras((android.view.ContentInfo.Builder) this.target, extras);
  }

  @Override
  public void setFlags(int flags) {
    ContentInfoApi.setFlags((android.view.ContentInfo.Builder) this.target, flags);
  }

  @Override
  public String toString() {
    StringBuilder sb;
    // For kind 5 the text is built from '<', the target string and '>' through
    // StringHelper.appendAndClose; other kinds use Object.toString.
    switch (this.kind) {
      case 5:
        sb = new StringBuilder();
        sb.append('<');
        return StringHelper.appendAndClose(sb, (String) this.target, '>');
      default:
        return super.toString();
    }
  }
}
