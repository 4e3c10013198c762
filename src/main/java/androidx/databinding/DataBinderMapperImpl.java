package androidx.databinding;

/** The merged mapper DataBindingUtil creates: the app's mapper and, through it, its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.zensara.puwaike.DataBinderMapperImpl());
  }
}
