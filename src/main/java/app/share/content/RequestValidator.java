/*
 * Interface that turns a gateway capability request into a gateway capability result.
 */
package app.share.content;

import share.GatewayCapability;
import share.GatewayCapabilityRequest;

public interface RequestValidator {
  GatewayCapability validate(GatewayCapabilityRequest request);
}
