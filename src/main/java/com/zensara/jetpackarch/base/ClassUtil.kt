package com.zensara.jetpackarch.base

import java.lang.reflect.ParameterizedType

/**
 * The first type argument (the view model class) of the nearest parameterized superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<VM>
}
