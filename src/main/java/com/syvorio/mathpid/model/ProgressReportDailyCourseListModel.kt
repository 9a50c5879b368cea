/*
 * Carries one record of three Int and five String properties, all non-null and reassignable;
 * equality, hashing and copy use all eight.
 */
package com.syvorio.mathpid.model

data class ProgressReportDailyCourseListModel (

    var acrcy_rank          : Int,
    var lrn_tme_sn          : Int,
    var lrn_mbr_id          : String,
    var lrn_end_dt          : String,
    var stg_nm              : String,
    var stg_cd              : String,
    var lrn_prgs_sts_cd     : String,
    var expl_acrcy_rt       : Int
)
