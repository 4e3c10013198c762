/*
 * EventBus payload holding one mutable integer code; LoginVerifiFragmentNew posts code 7.
 */
package cn.zensara.puwaike.event

class MessageEvent(var message: Int)
