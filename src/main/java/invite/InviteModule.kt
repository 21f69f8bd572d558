package invite

import app.cms.HttpGateway
import app.coroutines.DispatcherProvider
import app.invite.InviteService
import app.invite.InviteViewModel

/** The invite service and the view model the invite page shares. */
class InviteModule(
    val viewModel: InviteViewModel,
)

/** Builds the invite module over the app's HTTP client. */
fun createInviteModule(
    httpClient: HttpGateway,
    dispatchers: DispatcherProvider,
): InviteModule = InviteModule(InviteViewModel(InviteService(httpClient), dispatchers))
