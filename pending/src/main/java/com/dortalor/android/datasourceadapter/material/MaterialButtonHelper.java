/*
 * Builds and updates the background of a MaterialButton from its shape model, tints, stroke and
 * insets. updateInternalBackground creates a RippleDrawable whose content is an InsetDrawable
 * around a two-layer LayerDrawable, with the surface stroke below and the tinted background above,
 * and whose mask is a third ShapedDrawable. The getters find these layers again by index, so they
 * rely on that exact nesting. The public fields hold the settings that the rebuild and
 * updateShapeColors read.
 */
package com.dortalor.android.datasourceadapter.material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.dortalor.android.datasourceadapter.color.ThemeColors;
import com.dortalor.android.datasourceadapter.graphics.DrawableTint;
import com.dortalor.android.datasourceadapter.ripple.RippleColors;
import com.dortalor.android.datasourceadapter.shape.ShapeHolder;
import com.dortalor.android.datasourceadapter.shape.ShapeModel;
import com.dortalor.android.datasourceadapter.shape.ShapedDrawable;
import com.dortalor.android.datasourceadapter.view.ViewRegistry;
import com.translater.language.translator.voice.photo.R;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int customSize;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapedDrawable maskDrawable;
    public boolean toggled;
    public RippleDrawable rippleDrawable;
    public int elevation;
    public boolean surfaceColorStroke = false;
    /**
     * When set, updatePadding leaves the existing background alone instead of rebuilding it.
     */
    public boolean backgroundOverwritten = false;
    public boolean customSizeSet = false;
    public boolean stateEnabled = true;
    public final MaterialButton materialButton;
    public ShapeModel shapeModel;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.materialButton = materialButton;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the ripple's layer 2 when it has more than two layers, else layer 1, or null when
     * there is no ripple or it has only one layer. A ripple built by updateInternalBackground has
     * content plus mask, two layers, so the result is the mask.
     */
    public final ShapeHolder getShapeLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (ShapeHolder) this.rippleDrawable.getDrawable(2);
            }
            return (ShapeHolder) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Unwraps ripple layer 0, then the InsetDrawable, then the inner LayerDrawable. false gives
     * index 1, the tinted background, and true gives index 0, the surface-stroke layer.
     */
    public final ShapedDrawable getMaterialShape(boolean surfaceLayer) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model first so a later rebuild uses it, then updates each existing layer in
     * place; each getter walks the layers again, and a missing layer is skipped.
     */
    public final void setShapeAppearance(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeModel);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeLayer() != null) {
            getShapeLayer().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Shifts top and bottom padding by the change in inset, so content keeps its place relative to
     * the inset background. Example: paddingTop 20 with insetTop going from 6 to 10 becomes 20 +
     * 10 - 6 = 24.
     */
    public final void updatePadding(int insetTop, int insetBottom) {
        WeakHashMap views = ViewRegistry.views;
        MaterialButton materialButton = this.materialButton;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // The insets are baked into the InsetDrawable, so the background is rebuilt with the new
        // values unless it has been overwritten.
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }
        materialButton.setPaddingRelative(paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
    }

    /**
     * Each call replaces the background with new drawables made from the current fields, so edits
     * made in place on the old drawables are lost. Elevation and the button's drawable state are
     * copied onto the new background layer at the end.
     */
    public final void updateInternalBackground() {
        ShapedDrawable backgroundDrawable = new ShapedDrawable(this.shapeModel);
        MaterialButton materialButton = this.materialButton;
        backgroundDrawable.initialize(materialButton.getContext());
        DrawableTint.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableTint.setTintMode(backgroundDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundDrawable.setStrokeWidth(width);
        backgroundDrawable.setStrokeColor(colorStateList);
        ShapedDrawable surfaceDrawable = new ShapedDrawable(this.shapeModel);
        // The surface layer has a transparent fill. Its stroke uses colorSurface only when
        // surfaceColorStroke is set; otherwise the stroke color is 0.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.surfaceColorStroke ? ThemeColors.resolve(materialButton, R.attr.colorSurface) : 0;
        surfaceDrawable.setStrokeWidth(surfaceWidth);
        surfaceDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        DrawableTint.setTint(this.maskDrawable = new ShapedDrawable(this.shapeModel), -1);
        ColorStateList rippleColors = RippleColors.toRippleColor(this.rippleColor);
        // Order matters: getMaterialShape reads index 0 as the surface layer and index 1 as the
        // background, which draws on top.
        Drawable[] drawableArr = {surfaceDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        ShapedDrawable mask = this.maskDrawable;
        materialButton.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mask));
        ShapedDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setElevation(this.elevation);
            materialShape.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colors to the existing layers without rebuilding. Nothing happens
     * when there is no background layer yet, and the surface layer is only updated when the
     * background layer exists.
     */
    public final void updateShapeColors() {
        int defaultColor = 0;
        ShapedDrawable materialShape = getMaterialShape(false);
        ShapedDrawable surfaceShape = getMaterialShape(true);
        if (materialShape != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShape.setStrokeWidth(width);
            materialShape.setStrokeColor(colorStateList);
            if (surfaceShape != null) {
                float surfaceWidth = this.strokeWidth;
                int surfaceColor = this.surfaceColorStroke ? ThemeColors.resolve(this.materialButton, R.attr.colorSurface) : defaultColor;
                surfaceShape.setStrokeWidth(surfaceWidth);
                surfaceShape.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
