package androidx.databinding;

/**
 * What the data-binding compiler generates into an app: the mapper that DataBindingUtil loads by
 * name, handing it the app's own com.zalrodex.android.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's own mapper is added, so every binding class is looked up through it.
        addMapper(new com.zalrodex.android.DataBinderMapperImpl());
    }
}
