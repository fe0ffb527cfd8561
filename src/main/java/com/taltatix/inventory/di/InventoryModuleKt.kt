/*
 * Registers the inventory screens with Koin dependency injection. One InventoryTaskStockCacheRepo
 * singleton is declared, and each screen gets a view model factory. Most view models take no
 * arguments, while InventoryTaskCacheViewModel and AssertListViewModel each take one argument that
 * get() resolves. Any app that loads this module must also load a module that supplies the repo's
 * constructor argument.
 */
package com.taltatix.inventory.di

import com.taltatix.inventory.feature.asserts.InventoryManageViewModel
import com.taltatix.inventory.feature.asserts.detail.stock.AssertChangeInfoViewModel
import com.taltatix.inventory.feature.asserts.detail.stock.StockDetailViewModel
import com.taltatix.inventory.feature.asserts.detail.stock.StockInventoryViewModel
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockViewModel
import com.taltatix.inventory.feature.asserts.instock.other.link.AddOtherInStockChooseLinkAssertViewModel
import com.taltatix.inventory.feature.asserts.instock.other.subject.ChooseStockSubjectListViewModel
import com.taltatix.inventory.feature.asserts.instock.purchase.AddPurchaseInStockViewModel
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery.ChooseDeliveryOrderViewModel
import com.taltatix.inventory.feature.asserts.instock.supplier.ChooseSupplierViewModel
import com.taltatix.inventory.feature.asserts.list.AssertListViewModel
import com.taltatix.inventory.feature.asserts.viewmodel.InventoryTaskCacheViewModel
import com.taltatix.inventory.feature.choose.category.InventoryCategoryTreeViewModel
import com.taltatix.inventory.feature.choose.warehouse.WarehouseTreeViewModel
import com.taltatix.inventory.feature.inventory_query.InventoryQueryViewModel
import com.taltatix.inventory.feature.material_query.MaterialQueryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

// ViewModel definitions; the cache-backed view models get the task stock cache repository injected
var module = org.koin.dsl.module {
    // A single is created lazily on first request and then shared for the life of the Koin
    // container. Its get() argument is resolved by the constructor's parameter type.
    single { com.taltatix.inventory.db.repo.InventoryTaskStockCacheRepo(get()) }
    // Each viewModel factory gives every ViewModelStore owner its own instance, which survives
    // configuration changes.
    viewModel { InventoryManageViewModel() }
    viewModel { StockDetailViewModel() }
    // Here get() resolves by parameter type, so an InventoryTaskStockCacheRepo parameter receives
    // the singleton above.
    viewModel { InventoryTaskCacheViewModel(get()) }
    viewModel { AssertChangeInfoViewModel() }
    viewModel { StockInventoryViewModel() }
    viewModel { AssertListViewModel(get()) }
    viewModel { InStockListViewModel() }
    viewModel { ChooseSupplierViewModel() }
    viewModel { AddPurchaseInStockViewModel() }
    viewModel { ChooseDeliveryOrderViewModel() }
    viewModel { AddOtherInStockViewModel() }
    viewModel { AddOtherInStockChooseLinkAssertViewModel() }
    viewModel { ChooseStockSubjectListViewModel() }
    viewModel { WarehouseTreeViewModel() }
    viewModel { InventoryCategoryTreeViewModel() }
    viewModel { MaterialQueryViewModel() }
    // Koin resolves definitions only when they are requested, so the order of these lines does not
    // affect injection.
    viewModel { InventoryQueryViewModel() }
}
