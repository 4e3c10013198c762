// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the page that shows the registered view.
package com.kingja.loadsir.callback

class SuccessCallback : Callback() {
    override fun onCreateView() = 0
}
