/*
 * Wraps a single mutable Int named message.
 */
package cn.zensara.puwaike.event

class FocusEvent(var message: Int)
