// Held cases of ItemSelectedListener.onItemSelected: the ListPopupWindow and SearchView modes reach AppCompat's
// package-private drop-down list (ListPopupWindow.c, under R8 names) and SearchView's private item handler, which the
// published appcompat does not expose. Nothing in the app builds ItemSelectedListener with these modes; they go back
// into ItemSelectedListener.java when those members can be reached.
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import com.dortalor.android.datasourceadapter.widget.AdShowController;

            case 1:
                // Position -1 means no item. Only a real position makes the drop-down list show
                // its selection again, and only when that list exists.
                if (i != -1) {
                    ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                    AdShowController dropDownListView = listPopupWindow.c;
                    if (dropDownListView != null) {
                        dropDownListView.setListSelectionHidden(false);
                    }
                }
                break;
            default:
                ((SearchView) this.target).q(i);
                break;
