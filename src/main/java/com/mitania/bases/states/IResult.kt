/*
 * Results are built only through the companion factories, which fill the data for success and the
 * message for error and leave the other one null.
 */
package com.mitania.bases.states

/** What a request posts to its LiveData: its status, and the data or the error message. */
interface IResult<T> {
    fun whichStatus(): CommonStatusImp
    fun fetchData(): T?
    fun fetchError(): String?

    companion object {
        fun <T> loading(): IResult<T> = CommonResult(CommonStatusImp.LOADING, null, null)
        fun <T> success(data: T?): IResult<T> = CommonResult(CommonStatusImp.SUCCESS, data, null)
        fun <T> error(message: String?): IResult<T> = CommonResult(CommonStatusImp.ERROR, null, message)
    }
}

/**
 * Private, so other files get results only as IResult; as a data class, two results with equal
 * fields compare equal.
 */
private data class CommonResult<T>(
    private val status: CommonStatusImp,
    private val data: T?,
    private val error: String?,
) : IResult<T> {
    override fun whichStatus() = status
    override fun fetchData() = data
    override fun fetchError() = error
}
