package com.syvorio.mathpid.model

/**
 * Every field is a non-null String, even counts, times and coefficients, so callers must parse
 * them before doing arithmetic.
 */
data class DiagnosisTestModelRsltV3 (
	var lrnMbrId : String,							// 학습회원ID
	var lrnMbrNm : String,							// 회원명
	var dgnsBgnDt : String,							// 진단시작일시
	var dgnsEndDt : String,							// 진단종료일시
	var estLastStgCd : String,						// 추정최종단계코드
	var estLastStgGrp : String,						// 추정최종단계그룹
	var totQstCt : String,							// 전체문항수
	var cransrCt : String,							// 정답수
	var explTime : String,							// 설명시간
	var calclAcrcyCordn : String,					// 계산정확도계수
	var calclSpedCordn : String,					// 계산속도계수
	var estPreLvlCd : String,						// 추정선수수준코드
	var estPreStgCd : String,						// 추정선수단계코드
	var estLastStgNm : String,						// 추정최종단계명
	var estPreStgNm : String,						// 추정선수단계명
	var estPreStgDtl : String						// 추정선수단계명 세부
)
