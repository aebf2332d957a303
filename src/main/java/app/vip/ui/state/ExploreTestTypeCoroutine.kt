/*
 * Posts all subject rows from the DAO into the view model's lazily created LiveData.
 */
package app.vip.ui.state

import app.data.DaoProvider

/**
 * 关键代码：获取数据
 */
fun exploreTestTypeCoroutine(viewModel: ExploreViewModel) {
    viewModel.lazyData.value.postValue(DaoProvider.subjectDaoLazy.value.queryAll() as MutableList<*>)
}
