package com.syvorio.mathpid.model

//과제 정보 리스트
data class AsgnInfo(
    val asgnCnt: Int //과제 갯수
    ,
    val lrnPlace: String //학습장소
    , val asgnSno: Int //과제 순번
    ,
    val asgnDtlsno: Int
) {

}
