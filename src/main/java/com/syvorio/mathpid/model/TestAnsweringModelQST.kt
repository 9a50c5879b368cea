package com.syvorio.mathpid.model

/**
 * Every field is a non-null String, so each value must be supplied when constructing, and order,
 * flags and font sizes stay as text for callers to parse. Fields are var, so changing one alters
 * equals/hashCode while the object is a set member or map key.
 */
data class TestAnsweringModelQST(

    // face
    var qstCd : String,                   // 문항 ID
    var stgCd : String,                   // 스테이지 코드
    var qstCransr : String,               // 문항 정답
    var fontSize : String,                // 문항 폰트 설정 정보
    var esntlQstYn : String,              // 핵심문항여부
    var wransrTyScnCd : String,           // 시나리오 ID 오답 유형
    var cransrTyScnCd : String,           // 시나리오 ID 정답 유형
    var stqstOdr : String,                // 문항 순서
    var objctYn : String,                 // 객관식 여부
    var objctExmpCn : String,             // 객관식 보기 내용
    var langCd : String,                  // 언어 코드
    var qstCn : String,                   // 문항내용
    var textCn : String,                  // 텍스트 내용
    var exmpCn : String,                  // 예시 내용
    var explCn : String,                  // 설명내용
    var thmaCd : String,                  // 테마 코드
    var thmaNm : String,                  // 테마 명

    // else
    var kypdTyCd : String,                // 키패드 유형 코드
    var stgNm : String,                   // 스테이지명
    var stepNm : String,                  // 단계명
    var dtlCn : String,                   // 상세내용
    var wrtnStsCd : String,               // 작성상태코드
    var fontSizeM : String,               // 모바일 문항 폰트 설정 정보
    var fontSizePh : String,              // 태블릿 가로 문항 폰트 설정 정보
    var fontSizePv : String,              // 태블릿 세로 문항 폰트 설정 정보

)
