package com.mitania.common.annotations

/** Marks an Int that holds an order type (properties, delegated ones included, and parameters). */
annotation class OrdersType
