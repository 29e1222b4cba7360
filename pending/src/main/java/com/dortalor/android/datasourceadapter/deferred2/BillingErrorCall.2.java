// Held cases of BillingErrorCall.invoke (its switch): the product-list loaders ProductListLoader and ProductListFetcher,
// held nowhere in the tree. Selectors 0 and 1 (ProductDetailsLoader, ProductDetailsFetcher) are built; these go back
// into BillingErrorCall.java when those loaders exist.
import com.dortalor.sdk.ik_sdk.billing.ProductListFetcher;
import com.dortalor.sdk.ik_sdk.billing.ProductListLoader;
            case 2:
                return ProductListLoader.notifyError(this.context, this.error);
            default:
                return ProductListFetcher.notifyError(this.context, this.error);
