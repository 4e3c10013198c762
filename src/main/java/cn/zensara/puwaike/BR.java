package cn.zensara.puwaike;

/** Bindable ids, numbered as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;

  public static final int vm = 3;
}
