/*
 * Stores and reads the subject type and grade held by the application's shared XApiManager,
 * reached through the application context. Each accessor is a Context extension with a
 * plain-function wrapper, and each logs the value it sets or reads.
 */
package com.syvorio.mathpid.manager

import android.content.Context
import com.syvorio.mathpid.MathpidApplication
import timber.log.Timber

/**
 * The cast throws ClassCastException unless the application object is a MathpidApplication.
 */
fun Context.setXapiSubjectType(string: String?) {
    (this.applicationContext as MathpidApplication).xApiManager.subjectType = string
    Timber.d("setXapiSubjectType string=$string")
}

fun Context.getXapiSubjectType(): String? {
    // The logged value is read through MathpidApplication.instance, while the returned one is read
    // through this context.
    Timber.d("getXapiSubjectType MathpidApplication.instance.xApiManager.subjectType=${MathpidApplication.instance.xApiManager.subjectType}")
    return (this.applicationContext as MathpidApplication).xApiManager.subjectType
}

fun Context.setXapiGradeValue(string: String?) {
    (this.applicationContext as MathpidApplication).xApiManager.grade = string
    Timber.d("setXapiGradeValue string=$string")
}

fun Context.getXapiGradeValue(): String? {
    Timber.d("getXapiGradeValue (applicationContext as MathpidApplication).xApiManager.grade=${(this.applicationContext as MathpidApplication).xApiManager.grade}")
    return (this.applicationContext as MathpidApplication).xApiManager.grade
}

// The same accessors, called with the context as the first argument.
@JvmName("setXapiSubjectTypeOf") fun setXapiSubjectType(context: Context, string: String?) = context.setXapiSubjectType(string)
@JvmName("getXapiSubjectTypeOf") fun getXapiSubjectType(context: Context): String? = context.getXapiSubjectType()
@JvmName("setXapiGradeValueOf") fun setXapiGradeValue(context: Context, string: String?) = context.setXapiGradeValue(string)
@JvmName("getXapiGradeValueOf") fun getXapiGradeValue(context: Context): String? = context.getXapiGradeValue()
