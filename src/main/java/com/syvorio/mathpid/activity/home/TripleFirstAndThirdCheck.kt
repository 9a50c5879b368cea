package com.syvorio.mathpid.activity.home

internal object TripleFirstAndThirdCheck : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    //Triple 객체의 first, third 가 모두 true 인지 확인한다. It 은 Triple 객체이다.
    override fun invoke(it: Triple<Boolean, Boolean, Boolean>): Boolean {
        // The second value is ignored; for example, (true, false, true) gives true.
        return it.first && it.third
    }
}
