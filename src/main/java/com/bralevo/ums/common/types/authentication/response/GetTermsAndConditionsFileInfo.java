/*
 * Carries a terms-and-conditions file response: a numeric code, a version string, a revision
 * number, and the file content both as raw bytes and as a base64 String. All five fields start
 * null and are filled through setters. The byte array is stored and returned by reference, with no
 * copy. toString keeps the output short by writing only the lengths of the two content fields.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetTermsAndConditionsFileInfo extends AbstractGalaxyInfo implements IInfo
{
  public static final long serialVersionUID = -7441648353675505602L;

  public String base64file;

  public Long code;

  public byte[] file;

  public Integer revision;

  public String tcVersion;

  public GetTermsAndConditionsFileInfo()
  {
    super(0);
  }

  public String getBase64file()
  {
    return base64file;
  }

  public Long getCode()
  {
    return code;
  }

  public byte[] getFile()
  {

    return file;
  }

  public Integer getRevision()
  {
    return revision;
  }

  public String getTcVersion()
  {
    return tcVersion;
  }

  public void setBase64file(String base64file)
  {
    this.base64file = base64file;
  }

  public void setCode(Long code)
  {
    this.code = code;
  }

  public void setFile(byte[] file)
  {
    this.file = file;
  }

  public void setRevision(Integer revision)
  {
    this.revision = revision;
  }

  public void setTcVersion(String tcVersion)
  {
    this.tcVersion = tcVersion;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("GetTermsAndConditionsFileInfo [code=");
    sb.append(code).append(", tcVersion=").append(tcVersion);
    sb.append(", revision=").append(revision).append(", file=");
    // Only the sizes of the file contents are printed
    sb.append(file == null ? null : file.length);
    sb.append(", base64file=");
    // Prints the base64 text's character count, or "null" when unset, never the text itself.
    sb.append(base64file != null ? base64file.length() : null).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();
  }
}
