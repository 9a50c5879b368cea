package com.syvorio.mathpid.model

/**
 * imageId may be null, so every reader must handle a page without one.
 */
data class OnBoardingViewPagerLocalModel (
    /**
     * 첫번째 페이지
     */
    val isFirstPage : Boolean,

    /**
     * 이미지 타이틀
     */
    val title : String,

    /**
     * 서브 내용 자막
     */
    val subtitle : String,

    /**
     * 이미지 ID
     */
    val imageId : Int?
    )
