/*
 * Contract for turning one resource into another under given options; BufferTransformer implements
 * it.
 */
package com.dortalor.android.datasourceadapter.transcode;

import com.dortalor.android.datasourceadapter.options.Options;
import com.dortalor.android.datasourceadapter.resource.Resource2;

public interface Transformer {
    Resource2 transform(Resource2 resource, Options options);
}
