/*
 * The JvmName pins the Java facade class to MyClassCurriculumDataKt, so Java reaches the table
 * through that class's static getter. The table pairs each curriculum code with a full grade label
 * and a shortened one.
 */
@file:JvmName("MyClassCurriculumDataKt")

package com.syvorio.mathpid.model

/**
 * Each Triple is (code, full label, short label). Because this is a List rather than a Map, a
 * lookup scans in order and duplicate codes are not rejected. Codes must match whole: GR21US1 is
 * eleventh grade but GR21SM1 is 7th Grade.
 */
val cursReplaceNameMap = listOf(
    Triple("GR11US2", "First grade", "1st grade"),
    Triple("GR12US1", "Second grade", "2nd grade"),
    Triple("GR13US1", "Third grade", "3rd grade"),
    Triple("GR14US1", "Fourth grade", "4th grade"),
    Triple("GR15US1", "Fifth grade", "5th grade"),
    Triple("GR16US1", "Sixth grade", "6th grade"),
    Triple("GR17US1", "Seventh grade", "7th grade"),
    Triple("GR18US1", "Eighth grade", "8th grade"),
    Triple("GR19US1", "Ninth grade(Algebra1)", "9th grade (Alg1)"),
    Triple("GR21US1", "Eleventh grade(Algebra2)", "11th grade (Alg2)"),

    Triple("GR11SM1", "1st Grade - 1st Semester", "1st G - 1st sem"),
    Triple("GR11SM2", "1st Grade - 2nd Semester", "1st G - 2nd sem"),
    Triple("GR12SM1", "2nd Grade - 1st Semester", "2nd G - 1st sem"),
    Triple("GR12SM2", "2nd Grade - 2nd Semester", "2nd G - 2nd sem"),
    Triple("GR13SM1", "3rd Grade - 1st Semester", "3rd G - 1st sem"),
    Triple("GR13SM2", "3rd Grade - 2nd Semester", "3rd G - 2nd sem"),
    Triple("GR14SM1", "4th Grade - 1st Semester", "4th G - 1st sem"),
    Triple("GR14SM2", "4th Grade - 2nd Semester", "4th G - 2nd sem"),
    Triple("GR15SM1", "5th Grade - 1st Semester", "5th G - 1st sem"),
    Triple("GR15SM2", "5th Grade - 2nd Semester", "5th G - 2nd sem"),
    Triple("GR16SM1", "6th Grade - 1st Semester", "6th G - 1st sem"),
    Triple("GR16SM2", "6th Grade - 2nd Semester", "6th G - 2nd sem"),

    Triple("GR21SM1", "7th Grade", "7th G"),
    Triple("GR22SM1", "8th Grade", "8th G"),
    Triple("GR23SM1", "9th Grade", "9th G"),
)
