/*
 * Adapts a CTClientDataImpl to a Consumer that deletes one element, by index, from one repeated
 * child list picked by the constructor's selector. Removing an element shifts every later element
 * of that list down by one, so removals in rising index order skip entries. For example, on a list
 * of three, removing index 0 and then index 1 deletes the original first and third elements.
 * ClientDataSizeGetter reports how many entries a list holds.
 */
package com.dortalor.android.datasourceadapter.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/**
 * Raw Consumer, so the index arrives as Object and must be an Integer.
 */
public final class ClientDataRemover implements Consumer {
    public final int selector;
    public final CTClientDataImpl impl;

    public ClientDataRemover(CTClientDataImpl cTClientDataImpl, int i) {
        this.selector = i;
        this.impl = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj) {
        int selector = this.selector;
        // A null index throws NullPointerException here, before any list is touched.
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                this.impl.removeTextVAlign(intValue);
                return;
            case 1:
                this.impl.removeFmlaLink(intValue);
                return;
            case 2:
                this.impl.removePrintObject(intValue);
                return;
            case 3:
                this.impl.removeListItem(intValue);
                return;
            case 4:
                this.impl.removeScriptText(intValue);
                return;
            case 5:
                this.impl.removeAutoLine(intValue);
                return;
            // Selector numbering matches ClientDataSizeGetter for most values. However, 6 and 7
            // name Disabled and NoThreeD here and the reverse there, and 19 and 20 likewise swap
            // AutoFill and ScriptExtended. For those values, a size and a removal cannot be paired
            // by selector alone.
            case 6:
                this.impl.removeDisabled(intValue);
                return;
            case 7:
                this.impl.removeNoThreeD(intValue);
                return;
            case 8:
                this.impl.removeMin(intValue);
                return;
            case 9:
                this.impl.removeAutoPict(intValue);
                return;
            case 10:
                this.impl.removeLockText(intValue);
                return;
            case 11:
                this.impl.removeFmlaMacro(intValue);
                return;
            case 12:
                this.impl.removeMultiSel(intValue);
                return;
            case 13:
                this.impl.removeMapOCX(intValue);
                return;
            case 14:
                this.impl.removeAccel(intValue);
                return;
            case 15:
                this.impl.removeAnchor(intValue);
                return;
            case 16:
                this.impl.removeNoThreeD2(intValue);
                return;
            case 17:
                this.impl.removeAutoScale(intValue);
                return;
            case 18:
                this.impl.removeMultiLine(intValue);
                return;
            case 19:
                this.impl.removeAutoFill(intValue);
                return;
            case 20:
                this.impl.removeScriptExtended(intValue);
                return;
            case 21:
                this.impl.removeVisible(intValue);
                return;
            case 22:
                this.impl.removeCF(intValue);
                return;
            case 23:
                this.impl.removeMax(intValue);
                return;
            case 24:
                this.impl.removeColored(intValue);
                return;
            case 25:
                this.impl.removeFmlaGroup(intValue);
                return;
            case 26:
                this.impl.removeInc(intValue);
                return;
            case 27:
                this.impl.removeLCT(intValue);
                return;
            case 28:
                this.impl.removeScriptLanguage(intValue);
                return;
            // Selector 29 and any unlisted value remove from the UIObj list.
            default:
                this.impl.removeUIObj(intValue);
                return;
        }
    }
}
