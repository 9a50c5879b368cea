/*
 * Holds one row of topic data: the topic itself, one of its stages and the learner's progress on
 * it, with registration and modification stamps. It is a plain immutable value with no logic; any
 * reading of the Yn flags, codes or rates happens outside this class.
 */
package com.syvorio.mathpid.model

/**
 * As a data class, equals, hashCode, toString, copy and component1 to component28 all follow the
 * 28 constructor properties in declaration order, so reordering them changes destructuring. Every
 * property is non-null with no default, so all 28 must be supplied, and none may be null.
 */
data class DailyTopicRootList(
    val rgtnDt: String,       // 등록일자
    val rgtnUser: String,       // 등록자
    val modDt: String,             // 수정일자
    val modUser: String,                    // 수정자
    val thmaCd: String,                       // 주제
    val thmaNm: String,                        // 주제명
    val imgFilePath: String,                         // 파일경로
    val imgFileNm: String,                                // 파일명
    val dspOdr: Int,                                          // 노출순서
    val useYn: String,                                        // 사용여부
    val stgCd: String,                                          // 스테이지코드
    val stgImgFilePath: String,                                        // 스테이지이미지
    val stgImgFileNm: String,                                                     // 스테이지이미지명
    val stgNm: String,                                            // 스테이지명
    val stepNm: String,                                                     // 스텝명
    val lrnEndDt: String,                                // 학습완료일자
    val lrnPrgsStsCd: String,                                       // 학습진행상태코드
    val lrnPrgsStsCdNm: String,                                    // 학습진행상태코드명
    val lastStgYn: String,                              // 마지막스테이지
    val stgCnt: Int,                                              // 스테이지갯수
    val cncpMeta: String,                                     // 스테이지컨셉메타(교실전용)
    val cncpMetaFilePath: String,                             // 스테이지컨셉메타이미지(교실전용)
    val cncpMetaFileNm: String,                               // 스테이지컨셉메타이미지파일명(교실전용)
    val bgnStgCd: String,                // 시작스테이지코드
    val bgnStgYn: String,             // 시작스테이지여부
    val workSheetYn: String,          // 워크시트여부
    val leanRate: Int,                // 학습률
    val cransrAvg: Int                // crAnsr 정답률

)
