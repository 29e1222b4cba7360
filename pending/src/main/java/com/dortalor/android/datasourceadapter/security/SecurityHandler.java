/*
 * Wraps a PDF encryption dictionary as a security handler and resolves its filter name through
 * SecurityHandlerRegistry. The one-argument constructor reads the FILTER entry, looks up the class
 * registered for it and instantiates that class reflectively. Any reflective failure is turned
 * into a RuntimeException. The two-argument constructor only stores its inputs. The stored id then
 * decides how toString renders the handler.
 */
package com.dortalor.android.datasourceadapter.security;

import com.dortalor.android.datasourceadapter.encryption.SecurityHandlerInterface;
import com.dortalor.android.datasourceadapter.pdf.PdfBaseObject;
import com.dortalor.android.datasourceadapter.pdf.PdfDictionary;
import com.dortalor.android.datasourceadapter.pdf.PdfName;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class SecurityHandler implements SecurityHandlerInterface {
    /**
     * Source of every value this class reports; getDictionary returns it whatever the id.
     */
    public final PdfDictionary dictionary;
    /**
     * Set to 0 by the one-argument constructor and chosen by the caller otherwise; only the value
     * 1 changes toString.
     */
    public final int id;

    public SecurityHandler(final PdfDictionary dictionary) {
        this.id = 0;
        this.dictionary = dictionary;
        final SecurityHandlerRegistry securityHandlerRegistry = SecurityHandlerRegistry.INSTANCE;
        String filter = dictionary.getString(PdfName.FILTER);
        // An unknown or absent filter name gives null here, and construction then ends without any
        // lookup error.
        Class cls = (Class) securityHandlerRegistry.handlers.get(filter);
        // Instantiate the handler class registered for this filter
        if (cls != null) {
            try {
                if (cls.getDeclaredConstructor().newInstance() != null) {
                    throw new ClassCastException();
                }
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e2) {
                throw new RuntimeException(e2);
            } catch (InstantiationException e3) {
                throw new RuntimeException(e3);
            } catch (InvocationTargetException e4) {
                throw new RuntimeException(e4);
            }
        }
    }

    public SecurityHandler(final PdfDictionary dictionary, int i) {
        this.id = i;
        this.dictionary = dictionary;
    }

    public String getFilterName() {
        return this.dictionary.getString(PdfName.FILTER_NAME);
    }

    public void reportMissingHandler() {
        // sneakyThrow never returns; the throw keyword only tells the compiler this method ends
        // here, and the IOException reaches callers unchecked.
        throw SecurityHandler.<RuntimeException>sneakyThrow(
                new IOException("No security handler for filter " + this.dictionary.getString(PdfName.FILTER)));
    }

    @Override // com.dortalor.android.datasourceadapter.encryption.SecurityHandlerInterface
    public final PdfBaseObject getDictionary() {
        switch (this.id) {
            case 0:
                return this.dictionary;
            case 1:
                return this.dictionary;
            default:
                return this.dictionary;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.id) {
            case 1:
                // Joins three values with dashes; for example, identifier A, filter name B and
                // index 3 give A-B-3.
                return this.dictionary.getString(PdfName.IDENTIFIER) + "-" + getFilterName() + "-" + this.dictionary.getInt(PdfName.INDEX, null, -1);
            default:
                return super.toString();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original exception object is thrown as is.
        throw (T) thrown;
    }
}
