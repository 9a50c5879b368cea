/*
 * Swaps fragments into a container and shows dialogs without duplicating them or touching a
 * manager whose state is already saved. Fragments are tagged by their class's canonical name
 * through tagName.
 */
package com.syvorio.mathpid.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

val Fragment.tagName: String
    get() = this::class.java.canonicalName ?: ""

fun FragmentManager.replaceFragment(
    containerId: Int,
    newFragment: Fragment,
    addToBackStack: Boolean = false
) {
    // The back-stack entry and the fragment tag share one name, so a later pop or lookup by
    // tagName finds this fragment.
    isTransaction {
        if (addToBackStack) {
            addToBackStack(newFragment.tagName)
        }
        replace(containerId, newFragment, newFragment.tagName)
    }
}

private fun FragmentManager.isTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

fun Fragment.showDialogFragment(dialogFragment: DialogFragment) {
    // Showing after the state is saved would commit an illegal transaction, so the call is
    // skipped.
    if (childFragmentManager.isStateSaved.not() &&
        childFragmentManager.fragments.contains(dialogFragment).not()
    ) {
        dialogFragment.show(childFragmentManager, "dialog")
    }
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    if (supportFragmentManager.isStateSaved.not() &&
        supportFragmentManager.fragments.contains(dialogFragment).not() && dialogFragment.isAdded.not()
    ) {
        dialogFragment.show(supportFragmentManager, "dialog")
    }
}
