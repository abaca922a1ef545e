package backend

/**
 * Marks the order paid now and credits its award tokens once. Only the tests can pay an order: no call
 * to the backend stand-in does.
 */
fun BackendServer.markPaid(orderNo: String) {
    val state = backend
    synchronized(state) {
        val order = state.orders[orderNo] ?: throw IllegalArgumentException("unknown order $orderNo")
        if (order.paidAt == 0L) {
            order.paidAt = System.currentTimeMillis()
            val user = state.users[order.userId]
            val goods = Backend.find(state.data.getAsJsonArray("vipGoods"), "id", order.goodsId)
            if (order.awardToken && user != null && goods != null) user.tokens += goods.get("awardToken").asInt
        }
    }
}
