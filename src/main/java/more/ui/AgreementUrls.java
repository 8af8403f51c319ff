/*
 * Exposes BaseWebviewActivity's privacy and terms links under local names.
 */
package more.ui;

import stark.common.basic.base.BaseWebviewActivity;

public class AgreementUrls {
  
  public static final String PRIVACY_URL = BaseWebviewActivity.DEF_PRIVACY;
  
  public static final String TERMS_URL = BaseWebviewActivity.DEF_TERMS;
}
