package android.databinding;

/**
 * The merged mapper that the data binding compiler normally generates and that DataBindingUtil
 * creates by name: it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melrelor.android.wl.DataBinderMapperImpl());
    }
}
