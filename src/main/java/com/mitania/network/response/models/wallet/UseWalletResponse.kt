package com.mitania.network.response.models.wallet

/** The backend's answer to placing an order paid from the wallet. */
class UseWalletResponse
