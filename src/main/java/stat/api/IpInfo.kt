package stat.api

class IpInfo {
    @e.q.d.a.c("ip") var ip = ""
    @e.q.d.a.c("hostname") private var hostname = ""
    @e.q.d.a.c("city") var city = ""
    @e.q.d.a.c("region") var region = ""
    @e.q.d.a.c("country") var country = ""
    @e.q.d.a.c("loc") private var loc = ""
    @e.q.d.a.c("org") private var org = ""
}
